/*
 * Handles the home screen's device and message calls: unread-message checks, single-message
 * lookup, accepting a bind request, checking, creating and deleting a Pegasi binding, and
 * uploading usage records. Every method serializes its argument with the injected Gson into a
 * UTF-8 JSON body, posts it to a PegasiApi endpoint, and returns an Observable that sends the
 * request on subscription. Six of the seven results pass through a mapping function built with
 * this model. queryBindPegasi is returned unmapped, and both binding calls keep the full
 * BaseResponse wrapper. onDestroy nulls Gson, so none of these calls may run after teardown.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.DeviceBindContract;
import com.peltano.peg.lite.mvp.model.api.service.PegasiApi;
import com.peltano.peg.lite.mvp.model.entity.AgreeAuthorizedInfo;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.BindPegasiData;
import com.peltano.peg.lite.mvp.model.entity.BindPegasiInfo;
import com.peltano.peg.lite.mvp.model.entity.DeleteBindPegasi;
import com.peltano.peg.lite.mvp.model.entity.MessageData;
import com.peltano.peg.lite.mvp.model.entity.MessageIdInfo;
import com.peltano.peg.lite.mvp.model.entity.UnreadMessageData;
import com.peltano.peg.lite.mvp.model.entity.UploadUseDeviceRecordInfo;
import com.peltano.peg.lite.mvp.model.entity.UserInfoBase;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class MainModel extends BaseModel implements DeviceBindContract.Model {

    @Inject
    Gson gson;

    @Inject
    Application application;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<UnreadMessageData> queryUnread(UserInfoBase baseInfo) {
        // The unread check posts to hasNewMsg, and MainUnreadMessageFunc reduces the reply to
        // UnreadMessageData.
        String info = gson.toJson(baseInfo);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"),info);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .hasNewMsg(requestBody)
                .map(new MainUnreadMessageFunc(this));
    }

    @Override
    public Observable<MessageData> queryMessage(MessageIdInfo messageId) {
        String info = gson.toJson(messageId);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"),info);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .queryMsgById(requestBody)
                .map(new MainMessageFunc(this));
    }

    @Override
    public Observable<BaseResponse> agreeAuthorized(AgreeAuthorizedInfo authorizedInfo) {
        // Accepting a bind request goes to agreeBindAsk, and only a BaseResponse with no data type
        // comes back.
        String info = gson.toJson(authorizedInfo);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"),info);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .agreeBindAsk(requestBody)
                .map(new MainModelResponseFunc(this));
    }

    @Override
    public Observable<BaseResponse<BindPegasiData>> queryBindPegasi(UserInfoBase baseInfo) {
        String info = gson.toJson(baseInfo);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"),info);
        // The wrapper is returned without a mapping step, so the subscriber must read the code and
        // the BindPegasiData itself.
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .isBinded(requestBody);
    }

    @Override
    public Observable<BaseResponse<BindPegasiData>> bindPegasi(BindPegasiInfo baseInfo) {
        String info = gson.toJson(baseInfo);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"),info);
        // The result keeps the BaseResponse<BindPegasiData> type after MainBindPegasiFunc, so the
        // mapping passes the wrapper on rather than unwrapping it.
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .bindPegasi(requestBody)
                .map(new MainBindPegasiFunc(this));
    }

    @Override
    public Observable<BaseResponse> uploadRecord(UploadUseDeviceRecordInfo uploadInfo) {
        String info = gson.toJson(uploadInfo);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"),info);
        // Usage records are uploaded as one JSON body, built from UploadUseDeviceRecordInfo, to
        // uploadRecordList.
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .uploadRecordList(requestBody)
                .map(new MainModelStatusFunc(this));
    }

    @Override
    public Observable<BaseResponse> deleteBindPegasi(DeleteBindPegasi deleteBindPegasi) {
        String info = gson.toJson(deleteBindPegasi);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"),info);
        // Unbinding posts the DeleteBindPegasi object to deleteBind and yields a plain
        // BaseResponse after MainResultFunc.
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .deleteBind(requestBody)
                .map(new MainResultFunc(this));
    }
}

/*
 * Declares both sides of the device binding screen for the MVP framework. The presenter calls the
 * View2 methods to move the screen between search, list, detail, empty, connecting, failed,
 * success and bound states, and to trigger scanning, reconnecting or the sidebar. The Model
 * methods return RxJava Observables for unread counts, bind queries, binding, unbinding,
 * authorization consent, message lookup and usage-record upload.
 */
package com.peltano.peg.lite.mvp.contract;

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

import io.reactivex.Observable;

public interface DeviceBindContract {

    interface View2 extends com.jess.arms.mvp.IView {
        void showEnabled(boolean input);

        void showText(String input);

        /**
         * Takes the pairing target as two plain strings, mac first and keyword second; both are
         * String, so swapped arguments still compile.
         */
        void showPair(String mac, String keyword);

        void showSearch();

        void showList();

        void showDetail();

        void showEmpty();

        void showLoading();

        void hideLoading();

        void showError(String error);

        void showConnecting();

        void showFailed();

        void showSuccess();

        void showBinded();

        void showAgreed(String cause, AgreeAuthorizedInfo agreedKind);

        void startScan();

        void tryReconnect();

        void openSidebar();

    }

    interface Model extends com.jess.arms.mvp.IModel {

        Observable<UnreadMessageData> queryUnread(UserInfoBase userInfoBase);

        Observable<BaseResponse> deleteBindPegasi(DeleteBindPegasi deleteBindPegasi);

        /**
         * queryBindPegasi and bindPegasi wrap BindPegasiData in a typed BaseResponse, while
         * deleteBindPegasi, agreeAuthorized and uploadRecord return the raw BaseResponse type.
         */
        Observable<BaseResponse<BindPegasiData>> queryBindPegasi(UserInfoBase userInfoBase);

        Observable<BaseResponse<BindPegasiData>> bindPegasi(BindPegasiInfo bindPegasiInfo);

        Observable<BaseResponse> agreeAuthorized(AgreeAuthorizedInfo agree);

        Observable<MessageData> queryMessage(MessageIdInfo messageIdInfo);

        Observable<BaseResponse> uploadRecord(UploadUseDeviceRecordInfo record);

    }

}

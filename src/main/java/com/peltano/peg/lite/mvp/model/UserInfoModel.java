/*
 * Updates the user's profile and uploads a picture file for UploadPictureContract. updateInfo
 * sends the injected gson's JSON of UpdateInfo through the updateInfo call and maps the reply to
 * LoginData; uploadPicture builds a multipart form from a File and a user id and maps the upload
 * reply to UserPictureInfo. Only updateInfo reads gson, which onDestroy clears.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.UploadPictureContract;
import com.peltano.peg.lite.mvp.model.api.service.PegasiApi;
import com.peltano.peg.lite.mvp.model.entity.LoginData;
import com.peltano.peg.lite.mvp.model.entity.UpdateInfo;
import com.peltano.peg.lite.mvp.model.entity.UserPictureInfo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class UserInfoModel extends BaseModel implements UploadPictureContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public UserInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<LoginData> updateInfo(UpdateInfo updateInfo) {
        String info = gson.toJson(updateInfo);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), info);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .updateInfo(requestBody)
                .map(new LoginResponseFunction(this));
    }

    @Override
    public Observable<UserPictureInfo> uploadPicture(File file, String id) {
        // OkHttp reads the file contents when the request is written, not at this point.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The part named file carries the content under file.getName(), and the part named userId
        // carries id as a plain text field.
        builder.addFormDataPart("file", file.getName(), requestBody);
        builder.addFormDataPart("userId", id);
        // Building the body and taking parts() turns the form into the list of parts that
        // uploadPicture takes; the FORM type itself is not passed on.
        List<MultipartBody.Part> list = builder.build().parts();
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .uploadPicture(list)
                .map(new UserPictureResponseFunction(this));
    }
}

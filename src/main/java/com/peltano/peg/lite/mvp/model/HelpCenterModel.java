/*
 * Backs the FAQ screen by fetching FAQ lists and uploading user questions with attached images
 * through PegasiApi. Both FAQ queries post to the same queryFaq endpoint. They differ only in the
 * request object they serialize and in the function that maps the response to a list. Question
 * submission builds a multipart form instead of a JSON body. onDestroy clears Gson, so the JSON
 * queries must not start after teardown.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.FaqContract;
import com.peltano.peg.lite.mvp.model.api.service.PegasiApi;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.FaqData;
import com.peltano.peg.lite.mvp.model.entity.QueryUseMessage;
import com.peltano.peg.lite.mvp.model.entity.SubmitQuestionData;
import com.peltano.peg.lite.mvp.model.entity.UserInfoBase;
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
public class HelpCenterModel extends BaseModel implements FaqContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public HelpCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<List<FaqData>> queryFaqByUser(UserInfoBase path) {
        String info = gson.toJson(path);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"),info);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .queryFaq(requestBody)
                .map(new HelpCenterFaqListFunction(this));
    }

    /**
     * Files are optional: a null list gives the same result as an empty one, which is only the
     * three text parts.
     */
    @Override
    public Observable<BaseResponse> submitQuestion(List<File> files, SubmitQuestionData questionData) {
        MediaType textType = MediaType.parse("multipart/form-data");
        MultipartBody.Builder multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (files != null) {
            // Every file is sent as image/png under the repeated field name files, whatever its
            // real type. With two files, the part list is files, files, question, userId, token.
            for (File file : files) {
                RequestBody imageContent = RequestBody.create(MediaType.parse("image/png"), file);
                multipartBody.addFormDataPart("files", file.getName(), imageContent);
            }
        }
        multipartBody.addFormDataPart("question", questionData.getQuestion());
        multipartBody.addFormDataPart("userId", questionData.getUserId());
        multipartBody.addFormDataPart("token",questionData.getToken());
        // The built body is kept only for its parts, because the service method takes a list of
        // parts rather than a whole body.
        List<MultipartBody.Part> parts = multipartBody.build().parts();
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .submitUserQuestion(parts)
                .map(new HelpCenterResponseChecker(this));
    }

    @Override
    public Observable<List<FaqData>> queryFaq(QueryUseMessage path) {
        // This is the same endpoint as queryFaqByUser, but it serializes a QueryUseMessage and
        // maps the reply with HelpCenterFaqListVerifier.
        String info = gson.toJson(path);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"),info);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .queryFaq(requestBody)
                .map(new HelpCenterFaqListVerifier(this));
    }
}

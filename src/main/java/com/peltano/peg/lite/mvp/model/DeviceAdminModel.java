/*
 * Implements the unbind model with one request. The DeleteBindPegasi entity is serialized to JSON
 * with the injected Gson, posted to PegasiApi's deleteBind endpoint and mapped through
 * DeviceAdminResponseChecker, which is built with this model.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.DeleteBindContract;
import com.peltano.peg.lite.mvp.model.api.service.PegasiApi;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.DeleteBindPegasi;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@com.jess.arms.di.scope.ActivityScope
public class DeviceAdminModel extends BaseModel implements
        DeleteBindContract.Model {

    @Inject
    Application application;
    @Inject
    Gson gson;

    @Inject
    public DeviceAdminModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // gson is cleared here, so calling deleteBindPegasi after teardown makes gson.toJson throw
        // NullPointerException.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The mapped Observable goes back to the caller, which owns the subscription.
     */
    @Override
    public Observable<BaseResponse> deleteBindPegasi(DeleteBindPegasi deleteBindPegasi) {
        String json = gson.toJson(deleteBindPegasi);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8")
                , json);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .deleteBind(requestBody)
                .map(new DeviceAdminResponseChecker(this));
    }
}

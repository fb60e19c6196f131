/*
 * Handles the jet-lag plan calls for a fragment: cancelling a city plan, saving a reminder and
 * querying the active city plan. The save and query calls serialize their arguments with the
 * injected Gson into UTF-8 JSON bodies. The cancel call passes the city id straight to the
 * service. Each result goes through its own mapping function, built with this model, before the
 * subscriber sees it.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.JetLagContract2;
import com.peltano.peg.lite.mvp.model.api.service.PegasiApi;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.UserInfoBase;
import com.peltano.peg.lite.mvp.model.entity.jetLag.CityActiveInfo;
import com.peltano.peg.lite.mvp.model.entity.jetLag.RetimerReminderInfo;
import com.peltano.peg.lite.mvp.model.entity.jetLag.RetimerReminderResult;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class JetLagSchemeModel extends BaseModel implements JetLagContract2.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public JetLagSchemeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse> deleteCity(String cityId) {
        // cityId is passed on as is, so the cancelPlan declaration in PegasiApi decides how it is
        // placed in the request.
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .cancelPlan(cityId)
                .map(new JetLagSchemeResponseChecker(this));
    }

    @Override
    public Observable<RetimerReminderResult> saveReminder(RetimerReminderInfo info) {
        // This needs Gson, so it fails if called after onDestroy. The reply is mapped to
        // RetimerReminderResult.
        String reminderInfo = gson.toJson(info);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"),reminderInfo);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .fetchReminder(requestBody)
                .map(new JetLagSchemeRetimerChecker(this));
    }

    @Override
    public Observable<CityActiveInfo> queryCityActive(UserInfoBase baseInfo) {
        String info = gson.toJson(baseInfo);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"),info);
        // The login model also calls queryPlan but returns its response without mapping; here the
        // response is mapped to CityActiveInfo.
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .queryPlan(requestBody)
                .map(new JetLagSchemeCityActiveMapper(this));
    }
}

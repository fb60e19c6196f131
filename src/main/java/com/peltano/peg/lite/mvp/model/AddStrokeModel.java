/*
 * Implements the jet-lag model by turning each request object into a JSON body with the injected
 * Gson and sending it through the PegasiApi Retrofit service from the repository manager. Most
 * calls then pass the response through a function object built with this model. getCityInformation
 * sends the raw keyword, then maps and flattens the result, while getUserCityTime returns the
 * service result unmapped. Every JSON-building method shares gson, so none of them may run after
 * onDestroy has cleared it.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.JetLagContract;
import com.peltano.peg.lite.mvp.model.api.service.PegasiApi;
import com.peltano.peg.lite.mvp.model.entity.UserInfoBase;
import com.peltano.peg.lite.mvp.model.entity.jetLag.CityActiveInfo;
import com.peltano.peg.lite.mvp.model.entity.jetLag.CityInformation;
import com.peltano.peg.lite.mvp.model.entity.jetLag.CityTimeActive;
import com.peltano.peg.lite.mvp.model.entity.jetLag.GlassPlan;
import com.peltano.peg.lite.mvp.model.entity.jetLag.GlassPlanInfo;
import com.peltano.peg.lite.mvp.model.entity.jetLag.QueryCityInfo;
import com.peltano.peg.lite.mvp.model.entity.jetLag.RetimerReminderInfo;
import com.peltano.peg.lite.mvp.model.entity.jetLag.RetimerReminderResult;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@com.jess.arms.di.scope.FragmentScope
public class AddStrokeModel extends BaseModel implements JetLagContract.Model {

    @Inject
    Application application;
    @Inject
    Gson gson;

    @Inject
    public AddStrokeModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references after the base teardown. A later getGlassPlanInfo,
     * getRetimerReminder, getCityActiveInfo or getUserCityTime call would then throw
     * NullPointerException at gson.toJson.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    /**
     * Sends the keyword as a plain argument rather than a JSON body. It maps each response and
     * then flatMaps it, so one upstream item can become zero, one or many CityInformation items.
     */
    @Override
    public Observable<CityInformation> getCityInformation(String keyword) {
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .queryCityList(keyword)
                .map(new AddStrokeCityListFunction(this))
                .flatMap(new CityInformationFlattener(this));
    }

    @Override
    public Observable<GlassPlanInfo> getGlassPlanInfo(GlassPlan glassPlan) {
        String json = gson.toJson(glassPlan);
        // The media type marks the body as UTF-8 JSON; each body-building method below repeats the
        // same header and serialization step.
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8")
                , json);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .addGlassPlan(requestBody)
                .map(new AddStrokeGlassPlanFunc(this));
    }

    @Override
    public Observable<RetimerReminderResult> getRetimerReminder(RetimerReminderInfo retimerReminderInfo) {
        String json = gson.toJson(retimerReminderInfo);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8")
                , json);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .fetchReminder(requestBody)
                .map(new AddStrokeResultFunction(this));
    }

    @Override
    public Observable<CityActiveInfo> getCityActiveInfo(QueryCityInfo info) {
        String json = gson.toJson(info);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8")
                , json);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .queryTimerActive(requestBody)
                .map(new CityActiveInfoMapper(this));
    }

    /**
     * Serializes info to JSON and returns the queryPlan Observable directly, without the response
     * mapping the other methods apply.
     */
    @Override
    public Observable<CityTimeActive> getUserCityTime(UserInfoBase info, boolean before) {
        String json = gson.toJson(info);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8")
                , json);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .queryPlan(requestBody);
    }


}

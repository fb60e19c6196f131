/*
 * Maps a CityTimeActive response into a CityActiveInfo inside an RxJava chain. A nonzero code
 * becomes a Fault that carries the response's message and code. Otherwise the from and to cities,
 * the rate and the GMT value are copied into a new CityActiveInfo. That object is serialized with
 * the app component's Gson and stored in the app cache under "jet_lag_data_cache" before it is
 * returned downstream.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.app.ble.CacheHelper;
import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.jetLag.CityActiveInfo;
import com.peltano.peg.lite.mvp.model.entity.jetLag.CityTimeActive;

import io.reactivex.functions.Function;

class AddStrokeActiveMapper implements Function<CityTimeActive,CityActiveInfo> {


    final AddStrokePresenter presenter;

    AddStrokeActiveMapper(AddStrokePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public CityActiveInfo apply(CityTimeActive cityTimeActive) throws Exception {
        return buildCityActiveInfo(cityTimeActive);
    }



    public CityActiveInfo buildCityActiveInfo(CityTimeActive active) throws Exception {
        // Only code 0 counts as success. For example, code 500 throws before the cache write, so
        // the cache keeps whatever it held before.
        if(active.getCode()!=0) {
            throw new Fault(active.getMsg(),active.getCode());
        }else {
            CityActiveInfo info = new CityActiveInfo();
            info.setFromCity(active.getFromCity());
            info.setToCity(active.getToCity());
            info.setProgress(active.getRate());
            info.setmTimeZone(active.getGmt());
            String cityInfo = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(presenter.application).gson().toJson(info);
            CacheHelper.get(presenter.application).put("jet_lag_data_cache", cityInfo);
            return info;
        }
    }

}

/*
 * Maps a trip response into CityActiveInfo and rejects any code other than 0 or -1002 with a
 * Fault. When fromCity is present, it stores the trip id and caches the info as JSON under
 * "jet_lag_data_cache". Its output type, CityActiveInfo, is the input type of NewSchemeFunction.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.b.a.k;
import com.peltano.peg.lite.app.ble.CacheHelper;
import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.jetLag.CityActiveInfo;
import com.peltano.peg.lite.mvp.model.entity.jetLag.CityTimeActive;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import io.reactivex.functions.Function;

/**
 * @packageName: com.peltano.peg.lite.mvp.presenter
 * @packageDescription: 封装的行程信息转换函数类
 */
class CityTimeActiveFunction implements Function<CityTimeActive, CityActiveInfo> {
    final LoginActivityPresenter presenter;

    CityTimeActiveFunction(LoginActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public CityActiveInfo apply(CityTimeActive cityTimeActive) throws Exception {
        return mapCityActiveInfo(cityTimeActive);
    }

    public CityActiveInfo mapCityActiveInfo(CityTimeActive cityTimeActive) throws Exception {
        // 0 表示成功，-1002 时清空行程 id 后继续
        if (cityTimeActive.getCode() != 0) {
            if (cityTimeActive.getCode() != -1002) {
                // Any other code, for example 5, ends the stream with a Fault that carries the
                // server msg and code, so nothing is stored or cached.
                throw new Fault(cityTimeActive.getMsg(), cityTimeActive.getCode());
            }
        }
        // A separate check is needed because the block above only filters codes. Here -1002 also
        // empties "glass_plan_id".
        if (cityTimeActive.getCode() == -1002) {
            DataHelper.setStringSF(presenter.application, "glass_plan_id", "");
        }
        k.a(presenter.TAG).a((Object) ("获取行程相关信息成功，所在线程 = " + Thread.currentThread().getName()));
        CityActiveInfo info = new CityActiveInfo();
        // When fromCity is null, an empty CityActiveInfo is returned and the cache is left as it
        // was. For -1002 the plan id then stays cleared.
        if (cityTimeActive.getFromCity() != null) {
            // This overwrites the plan id cleared above for -1002 whenever trip data is present.
            DataHelper.setStringSF(presenter.application, "glass_plan_id", cityTimeActive.getId());
            info.setFromCity(cityTimeActive.getFromCity());
            info.setToCity(cityTimeActive.getToCity());
            info.setProgress(cityTimeActive.getRate());
            info.setmTimeZone(cityTimeActive.getGmt());
            // The JSON is built after all four setters have run, so the cached entry holds the
            // whole record.
            String json = ArmsUtils.obtainAppComponentFromContext(presenter.application).gson().toJson(info);
            CacheHelper.get(presenter.application).put("jet_lag_data_cache", json);
            k.a(presenter.TAG).a((Object) ("获取行程相关信息数据 =  " + json));
        }
        return info;
    }
}

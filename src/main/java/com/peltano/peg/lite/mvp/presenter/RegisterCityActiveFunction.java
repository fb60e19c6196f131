/*
 * Turns a CityTimeActive response into a CityActiveInfo, and keeps the stored plan id and a JSON
 * cache of the city data in step with it. Codes 0 and -1002 are accepted. Any other code becomes a
 * Fault carrying the response's message and code.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.app.ble.CacheHelper;
import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.jetLag.CityActiveInfo;
import com.peltano.peg.lite.mvp.model.entity.jetLag.CityTimeActive;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import io.reactivex.functions.Function;

class RegisterCityActiveFunction implements Function<Object, Object> {
    final RegisterPresenter presenter;

    RegisterCityActiveFunction(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public Object apply(Object value) throws Exception {
        return mapCityActive((CityTimeActive) value);
    }

    public CityActiveInfo mapCityActive(CityTimeActive data) throws Exception {
        // For example, code 5 throws a Fault with code 5, while codes 0 and -1002 carry on.
        if (data.getCode() != 0 && data.getCode() != -1002) {
            throw new Fault(data.getMsg(), data.getCode());
        }
        // The plan id is cleared before the fromCity check. With code -1002 and a non-null
        // fromCity, it is cleared and then at once overwritten by data.getId().
        if (data.getCode() == -1002) {
            DataHelper.setStringSF(presenter.application, "glass_plan_id", "");
        }
        CityActiveInfo cityActiveInfo = new CityActiveInfo();
        // With a null fromCity, nothing is stored and an empty CityActiveInfo is returned.
        if (data.getFromCity() != null) {
            DataHelper.setStringSF(presenter.application, "glass_plan_id", data.getId());
            cityActiveInfo.setFromCity(data.getFromCity());
            cityActiveInfo.setToCity(data.getToCity());
            cityActiveInfo.setProgress(data.getRate());
            cityActiveInfo.setmTimeZone(data.getGmt());
            String json = ArmsUtils.obtainAppComponentFromContext(presenter.application).gson().toJson(cityActiveInfo);
            CacheHelper.getInstance(presenter.application).put("jet_lag_data_cache", json);
        }
        return cityActiveInfo;
    }
}

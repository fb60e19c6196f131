/*
 * Maps a city time-active response to a CityActiveInfo for an RxJava chain. A nonzero code throws
 * a Fault with the response's message and code. Code 0 copies the from-city, the to-city, the rate
 * and the gmt value into a newly created object.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.jetLag.CityActiveInfo;
import com.peltano.peg.lite.mvp.model.entity.jetLag.CityTimeActive;

import io.reactivex.functions.Function;

class JetLagSchemeCityActiveMapper implements Function<CityTimeActive, CityActiveInfo>{

    final JetLagSchemeModel model;

    JetLagSchemeCityActiveMapper(JetLagSchemeModel model){
        this.model = model;
    }

    @Override
    public CityActiveInfo apply(CityTimeActive cityTimeActive) throws Exception {
        if (cityTimeActive.getCode() != 0) {
            throw new Fault(cityTimeActive.getMsg(), cityTimeActive.getCode());
        }
        // Each successful response produces its own CityActiveInfo; fields that are not copied
        // below keep whatever the CityActiveInfo constructor sets.
        CityActiveInfo info = new CityActiveInfo();
        info.setFromCity(cityTimeActive.getFromCity());
        info.setToCity(cityTimeActive.getToCity());
        // Field names differ between the two types: the response's rate becomes progress, and its
        // gmt becomes the time zone.
        info.setProgress(cityTimeActive.getRate());
        info.setmTimeZone(cityTimeActive.getGmt());
        return info;
    }
}

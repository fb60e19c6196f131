/*
 * Converts a CityTimeActive response into a fresh CityActiveInfo for an RxJava map step, copying
 * only the from and to city values. A nonzero code throws a Fault carrying the response message
 * and code instead.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.jetLag.CityActiveInfo;
import com.peltano.peg.lite.mvp.model.entity.jetLag.CityTimeActive;

import io.reactivex.functions.Function;

class CityActiveInfoMapper implements Function {

    final AddStrokeModel model;

    CityActiveInfoMapper(final AddStrokeModel model) {
        this.model = model;
    }

    @Override
    public Object apply(Object response) throws Exception {
        return this.toCityActiveInfo((CityTimeActive) response);
    }

    public CityActiveInfo toCityActiveInfo(
            final CityTimeActive response) throws Exception {
        if (response.getCode() != 0) {
            throw new Fault(response.getMsg(), response.getCode());
        }
        // A new object is built on each call, so no two emissions share a CityActiveInfo. Fields
        // other than the two cities keep whatever the CityActiveInfo constructor gives them.
        final CityActiveInfo activeInfo = new CityActiveInfo();
        activeInfo.setFromCity(response.getFromCity());
        activeInfo.setToCity(response.getToCity());
        return activeInfo;
    }
}

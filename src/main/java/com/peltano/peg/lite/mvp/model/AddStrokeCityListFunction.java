/*
 * Unwraps a city-list response for an RxJava chain. A code of 0 lets the response's list through,
 * and any other code is turned into an error.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.jetLag.CityInformation;
import com.peltano.peg.lite.mvp.model.entity.jetLag.JetLagCity;

import io.reactivex.functions.Function;

import java.util.List;

class AddStrokeCityListFunction implements Function<JetLagCity, List<CityInformation>> {

    final AddStrokeModel model;

    AddStrokeCityListFunction(AddStrokeModel model){
        this.model = model;
    }

    @Override
    public List<CityInformation> apply(JetLagCity cityInformationBaseResponse) throws Exception {
        // A nonzero code throws a Fault carrying the response's message and code, so nothing is
        // emitted for that response.
        if (cityInformationBaseResponse.getCode() != 0) {
            throw new Fault(cityInformationBaseResponse.getMsg(), cityInformationBaseResponse.getCode());
        }
        return cityInformationBaseResponse.getList();
    }
}

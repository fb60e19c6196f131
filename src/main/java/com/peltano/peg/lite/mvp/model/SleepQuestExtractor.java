/*
 * Extracts SleepQuestData from a BaseResponse for use in an RxJava map. Only code 0 lets the
 * payload through; every other code throws a Fault carrying the response's message and code, which
 * turns the emission into an error.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.SleepQuestData;

import io.reactivex.functions.Function;

class SleepQuestExtractor implements Function {

    final SleepQuestModel model;

    SleepQuestExtractor(final SleepQuestModel model) {
        this.model = model;
    }

    @Override
    public Object apply(Object response) throws Exception {
        // An upstream value that is not a BaseResponse fails here with ClassCastException.
        return this.extractData((BaseResponse) response);
    }

    public SleepQuestData extractData(final BaseResponse<SleepQuestData> response) throws Exception {
        if (response.getCode() != 0) {
            throw new Fault(response.getMsg(), response.getCode());
        }
        return response.getData();
    }
}

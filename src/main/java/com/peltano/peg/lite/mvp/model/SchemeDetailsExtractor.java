/*
 * Pulls the SchemeDetailsDate payload out of a BaseResponse inside an RxJava chain. The payload
 * passes through only when the code is 0; any other code becomes a thrown Fault carrying the
 * server message and code.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.SchemeDetailsDate;

import io.reactivex.functions.Function;

class SchemeDetailsExtractor implements Function {

    final SleepModeModel model;

    SchemeDetailsExtractor(final SleepModeModel model) {
        this.model = model;
    }

    @Override
    public Object apply(Object response) throws Exception {
        return this.extractDetails((BaseResponse) response);
    }

    public SchemeDetailsDate extractDetails(final BaseResponse<SchemeDetailsDate> response) throws Exception {
        if (response.getCode() != 0) {
            throw new Fault(response.getMsg(), response.getCode());
        }
        // There is no null check here, so a success response returns whatever getData holds.
        return response.getData();
    }
}

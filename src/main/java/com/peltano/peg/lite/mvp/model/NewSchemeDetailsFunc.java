/*
 * Turns a BaseResponse holding SchemeDetailsDate into the SchemeDetailsDate itself for an RxJava
 * chain. Any response code other than 0 makes it throw Fault instead.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.SchemeDetailsDate;

import io.reactivex.functions.Function;

class NewSchemeDetailsFunc implements Function<BaseResponse<SchemeDetailsDate>, SchemeDetailsDate> {

    final NewSchemeIntroduceModel model;

    NewSchemeDetailsFunc(NewSchemeIntroduceModel m)   {
        model = m;
    }

    @Override
    public SchemeDetailsDate apply(BaseResponse<SchemeDetailsDate> input) throws Exception {
        return extractData(input);
    }

    /**
     * Code 0 returns getData(). A code like 6 throws Fault(msg, 6), so the subscriber's error path
     * receives the server message and code.
     */
    public SchemeDetailsDate extractData(BaseResponse<SchemeDetailsDate> input) throws Exception {
        if(input.getCode() != 0) {
            throw new Fault(input.getMsg(), input.getCode());
        }
        return input.getData();
    }
}

/*
 * Lets a BaseResponse continue down an RxJava chain only when its code is 0; any other code is
 * thrown as a Fault.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Function;

class MainModelResponseFunc implements Function<BaseResponse, BaseResponse> {

    final MainModel model;

    MainModelResponseFunc(MainModel m)   {
        model = m;
    }

    @Override
    public BaseResponse apply(BaseResponse input) throws Exception {
        return checkResponse(input);
    }

    /**
     * A response with code 4 throws Fault(msg, 4). A response with code 0 comes back as the same
     * object.
     */
    public BaseResponse checkResponse(BaseResponse input) throws Exception {
        if(input.getCode() != 0) {
            throw new Fault(input.getMsg(), input.getCode());
        }
        return input;
    }
}

/*
 * Validates a BaseResponse in an RxJava chain and passes the whole response through unchanged when
 * its code is 0. Any other code is thrown as a Fault carrying the response's message and code.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Function;

class SystemMessageChecker implements Function {

    final SystemMessageModel model;

    SystemMessageChecker(final SystemMessageModel model) {
        this.model = model;
    }

    @Override
    public Object apply(Object response) throws Exception {
        return this.checkResponse((BaseResponse) response);
    }

    public BaseResponse checkResponse(final BaseResponse response) throws Exception {
        if (response.getCode() != 0) {
            throw new Fault(response.getMsg(), response.getCode());
        }
        // Unlike the data extractors, this returns the response itself, so downstream still has
        // both the message and the data.
        return response;
    }
}

/*
 * Lets a raw BaseResponse through an RxJava map step only when its code is 0, returning the same
 * object. Any other code is raised as a Fault with the response's message and code, which ends the
 * stream with an error.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Function;

class DeviceMessageResponseChecker implements Function<BaseResponse, BaseResponse> {
    final DeviceMessageModel model;

    DeviceMessageResponseChecker(DeviceMessageModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse apply(BaseResponse response) throws Exception {
        return checkResponse(response);
    }

    public BaseResponse checkResponse(final BaseResponse response) throws Exception {
        if (response.getCode() != 0) {
            throw new Fault(response.getMsg(), response.getCode());
        }
        return response;
    }
}

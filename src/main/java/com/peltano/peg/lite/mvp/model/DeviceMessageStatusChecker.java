/*
 * Lets a raw BaseResponse continue down an RxJava chain unchanged when its code is 0. Otherwise it
 * throws a Fault carrying the message and code, so for example code 3 arrives as a stream error,
 * not an item.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Function;

class DeviceMessageStatusChecker implements Function<BaseResponse, BaseResponse> {
    final DeviceMessageModel model;

    DeviceMessageStatusChecker(DeviceMessageModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse apply(BaseResponse response) throws Exception {
        return checkStatus(response);
    }

    public BaseResponse checkStatus(final BaseResponse response) throws Exception {

        if (response.getCode() != 0) {
            throw new Fault(response.getMsg(), response.getCode());
        }
        return response;
    }
}

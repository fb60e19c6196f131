/*
 * Unwraps AllMessageData from a server response in an RxJava map step. A code of 0 yields the
 * response's data. Any other code throws a Fault built from the response message and code, so the
 * stream errors instead of emitting.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.AllMessageData;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Function;

class DeviceMessageDataMapper implements Function<BaseResponse<AllMessageData>, AllMessageData> {

    final DeviceMessageModel model;

    DeviceMessageDataMapper(DeviceMessageModel model) {
        this.model = model;
    }

    @Override
    public AllMessageData apply(BaseResponse<AllMessageData> response) throws Exception {
        return extractData(response);
    }

    public AllMessageData extractData(final BaseResponse<AllMessageData> response) throws Exception {
        if (response.getCode() != 0) {
            throw new Fault(response.getMsg(), response.getCode());
        }

        return response.getData();
    }
}

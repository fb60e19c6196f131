/*
 * Unwraps the AllMessageData payload from a BaseResponse as an RxJava map step. Any nonzero
 * response code becomes a thrown Fault, so the stream errors instead of emitting data.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.AllMessageData;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Function;

class AllMessageExtractor implements Function {

    final SystemMessageModel model;

    AllMessageExtractor(final SystemMessageModel model) {
        this.model = model;
    }

    @Override
    public Object apply(Object response) throws Exception {
        // The raw cast throws ClassCastException if upstream emits anything other than a
        // BaseResponse.
        return this.extractData((BaseResponse) response);
    }

    public AllMessageData extractData(final BaseResponse<AllMessageData> response) throws Exception {
        // Zero is the only success code. For example, code 401 throws Fault(msg, 401), and getData
        // is never read.
        if (response.getCode() != 0) {
            throw new Fault(response.getMsg(), response.getCode());
        }
        return response.getData();
    }
}

/*
 * Strips the BaseResponse wrapper from an AllMessageData reply within an RxJava chain. A nonzero
 * code is raised as Fault with the reply's message and code.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.AllMessageData;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Function;

class MessageAllFunc implements Function<BaseResponse<AllMessageData>, AllMessageData> {

    final MessageManageModel model;

    MessageAllFunc(MessageManageModel m)   {
        model = m;
    }

    @Override
    public AllMessageData apply(BaseResponse<AllMessageData> input) throws Exception {
        return extractData(input);
    }

    /**
     * Success means code 0 exactly, and then only the AllMessageData payload is passed on, not the
     * wrapper.
     */
    public AllMessageData extractData(BaseResponse<AllMessageData> input) throws Exception {
        if(input.getCode() != 0) {
            throw new Fault(input.getMsg(), input.getCode());
        }
        return input.getData();
    }

}

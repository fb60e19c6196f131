/*
 * Unwraps a BaseResponse carrying MessageData into the bare MessageData for an RxJava chain. Any
 * nonzero code becomes a Fault.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.MessageData;

import io.reactivex.functions.Function;

class MainMessageFunc implements Function<BaseResponse<MessageData>, MessageData> {

    final MainModel model;

    MainMessageFunc(MainModel m)   {
        model = m;
    }

    @Override
    public MessageData apply(BaseResponse<MessageData> input) throws Exception {
        return extractData(input);
    }

    /**
     * Only code 0 reaches getData(). A code such as 3 throws Fault(msg, 3) before the payload is
     * touched.
     */
    public MessageData extractData(BaseResponse<MessageData> input) throws Exception {
        if(input.getCode() != 0) {
            throw new Fault(input.getMsg(), input.getCode());
        }
        return input.getData();
    }
}

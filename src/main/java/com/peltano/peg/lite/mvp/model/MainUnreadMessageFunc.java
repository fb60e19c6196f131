/*
 * Extracts UnreadMessageData from its BaseResponse envelope for an RxJava chain, throwing Fault
 * with the envelope's message and code when the code is not 0.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.UnreadMessageData;

import io.reactivex.functions.Function;

class MainUnreadMessageFunc implements Function<BaseResponse<UnreadMessageData>, UnreadMessageData> {

    final MainModel model;

    MainUnreadMessageFunc(MainModel m)   {
        model = m;
    }

    @Override
    public UnreadMessageData apply(BaseResponse<UnreadMessageData> input) throws Exception {
        return extractData(input);
    }

    /**
     * On code 0 the payload from getData() is returned as is. On code 9, for instance, Fault(msg,
     * 9) is thrown and the payload is skipped.
     */
    public UnreadMessageData extractData(BaseResponse<UnreadMessageData> input) throws Exception {
        if(input.getCode() != 0) {
            throw new Fault(input.getMsg(), input.getCode());
        }
        return input.getData();
    }
}

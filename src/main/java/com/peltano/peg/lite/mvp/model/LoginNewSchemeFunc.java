/*
 * Maps a BaseResponse that wraps NewSchemeData to the payload inside it, for use in an RxJava
 * chain, and raises Fault when the response code is not zero.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.NewSchemeData;

import io.reactivex.functions.Function;

class LoginNewSchemeFunc implements Function<BaseResponse<NewSchemeData>, NewSchemeData> {

    final LoginActivityModel model;

    LoginNewSchemeFunc(LoginActivityModel m)   {
        model = m;
    }

    @Override
    public NewSchemeData apply(BaseResponse<NewSchemeData> input) throws Exception {
        return extractData(input);
    }

    /**
     * Code 0 returns getData() unchanged. Any other code, such as 2, throws Fault with the
     * response message and 2; inside an operator like map, that ends the stream with an error.
     */
    public NewSchemeData extractData(BaseResponse<NewSchemeData> input) throws Exception {
        if(input.getCode() != 0) {
            throw new Fault(input.getMsg(), input.getCode());
        }
        return input.getData();
    }
}

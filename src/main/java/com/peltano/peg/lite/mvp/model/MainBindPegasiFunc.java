/*
 * Checks a bind response that carries BindPegasiData in an RxJava chain. It returns the whole
 * response rather than its payload, so callers can still inspect the code.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.BindPegasiData;

import io.reactivex.functions.Function;

class MainBindPegasiFunc implements Function<BaseResponse<BindPegasiData>, BaseResponse<BindPegasiData>> {

    final MainModel model;

    MainBindPegasiFunc(MainModel m)   {
        model = m;
    }

    @Override
    public  BaseResponse<BindPegasiData>apply(BaseResponse<BindPegasiData> input) throws Exception {
        return checkBindResponse(input);
    }

    /**
     * Two codes pass: 0 and -1003. Code 7, for example, throws Fault(msg, 7), while -1003 reaches
     * the subscriber, which then has to test getCode() itself to tell it apart from success.
     */
    public  BaseResponse<BindPegasiData> checkBindResponse(BaseResponse<BindPegasiData>  input) throws Exception {
        // code -1003 is handed on to the caller instead of failing
        if(input.getCode() != 0 && input.getCode() != -1003) {
            throw new Fault(input.getMsg(), input.getCode());
        }
        return input;
    }
}

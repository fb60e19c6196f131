/*
 * Extracts NewSchemeData from a BaseResponse whose code is 0. Every other code is thrown as a
 * Fault built from the response's message and code.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.NewSchemeData;

import io.reactivex.functions.Function;

class RegisterSchemeDataFunction
        implements Function<BaseResponse<NewSchemeData>, NewSchemeData> {
    final RegisterModel model;

    RegisterSchemeDataFunction(RegisterModel model) {
        this.model = model;
    }

    @Override
    public NewSchemeData apply(
            BaseResponse<NewSchemeData> baseResponse) throws Exception {
        return extractSchemeData(baseResponse);
    }

    /**
     * apply only delegates here, so the same check can also be called directly outside an RxJava
     * operator.
     */
    public NewSchemeData extractSchemeData(BaseResponse<NewSchemeData> baseResponse)
            throws Exception {
        if (baseResponse.getCode() != 0) {
            throw new Fault(baseResponse.getMsg(), baseResponse.getCode());
        }
        return baseResponse.getData();
    }

}

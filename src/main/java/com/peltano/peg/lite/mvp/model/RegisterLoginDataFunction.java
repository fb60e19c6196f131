/*
 * Takes the LoginData payload out of a BaseResponse when the code is 0. Otherwise it throws a
 * Fault holding the response's message and code, which an RxJava chain delivers as an error.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.LoginData;

import io.reactivex.functions.Function;

class RegisterLoginDataFunction
        implements Function<BaseResponse<LoginData>, LoginData> {
    final RegisterModel model;

    RegisterLoginDataFunction(RegisterModel model) {
        this.model = model;
    }

    @Override
    public LoginData apply(
            BaseResponse<LoginData> baseResponse) throws Exception {
        return extractLoginData(baseResponse);
    }

    public LoginData extractLoginData(BaseResponse<LoginData> baseResponse)
            throws Exception {
        // For example, code 0 returns getData(); code 1 throws Fault(msg, 1).
        if (baseResponse.getCode() != 0) {
            throw new Fault(baseResponse.getMsg(), baseResponse.getCode());
        }
        return baseResponse.getData();
    }

}

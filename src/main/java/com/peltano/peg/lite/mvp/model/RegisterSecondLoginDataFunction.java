/*
 * Checks a BaseResponse carrying LoginData and yields that LoginData when the code is 0. A nonzero
 * code throws a Fault with the response's message and code, which an RxJava chain receives as an
 * error.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.LoginData;

import io.reactivex.functions.Function;

class RegisterSecondLoginDataFunction
        implements Function<BaseResponse<LoginData>, LoginData> {
    final RegisterModel model;

    RegisterSecondLoginDataFunction(RegisterModel model) {
        this.model = model;
    }

    @Override
    public LoginData apply(
            BaseResponse<LoginData> baseResponse) throws Exception {
        return extractSecondLoginData(baseResponse);
    }

    public LoginData extractSecondLoginData(BaseResponse<LoginData> baseResponse)
            throws Exception {
        if (baseResponse.getCode() != 0) {
            // Example: code -1 with msg m gives Fault(m, -1).
            throw new Fault(baseResponse.getMsg(), baseResponse.getCode());
        }
        return baseResponse.getData();
    }

}

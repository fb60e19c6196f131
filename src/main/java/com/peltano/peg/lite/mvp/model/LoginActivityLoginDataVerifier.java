/*
 * Performs the same check as LoginActivityLoginDataFunction. Code 0 yields the response's
 * LoginData, and any other code throws a Fault with the response's message and code.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.LoginData;

import io.reactivex.functions.Function;

class LoginActivityLoginDataVerifier implements Function<BaseResponse<LoginData>, LoginData>{

    final LoginActivityModel model;
    LoginActivityLoginDataVerifier(LoginActivityModel model){
        this.model = model;
    }

    @Override
    public LoginData apply(BaseResponse<LoginData> loginDataBaseResponse) throws Exception {
        if (loginDataBaseResponse.getCode() != 0) {
            throw new Fault(loginDataBaseResponse.getMsg(), loginDataBaseResponse.getCode());
        }
        // Only the code decides success; the returned data is not inspected before it is passed
        // on.
        return loginDataBaseResponse.getData();
    }
}

/*
 * RxJava mapping step that turns a BaseResponse of LoginData into its LoginData, or into an error
 * when the code is not 0.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.LoginData;

import io.reactivex.functions.Function;

class LoginResponseFunction implements Function {

    final UserInfoModel userInfoModel;

    LoginResponseFunction(final UserInfoModel userInfoModel) {
        this.userInfoModel = userInfoModel;

    }

    @Override
    public Object apply(Object o) throws Exception {
        return unwrapData((BaseResponse) o);
    }

    public LoginData unwrapData(BaseResponse<LoginData> baseResponse) throws Exception {
        // A nonzero code such as 4 throws Fault with the response message and 4. With code 0 the
        // payload is returned without any check.
        if (baseResponse.getCode() != 0) throw new Fault(baseResponse.getMsg(), baseResponse.getCode());
        return baseResponse.getData();
    }
}

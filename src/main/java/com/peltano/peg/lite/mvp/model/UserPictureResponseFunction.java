/*
 * RxJava mapping step that unwraps UserPictureInfo from a BaseResponse and fails the stream when
 * the code is not 0.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.UserPictureInfo;

import io.reactivex.functions.Function;

class UserPictureResponseFunction implements Function {

    final UserInfoModel userInfoModel;

    UserPictureResponseFunction(final UserInfoModel userInfoModel) {
        this.userInfoModel = userInfoModel;

    }

    @Override
    public Object apply(Object o) throws Exception {
        return unwrapData((BaseResponse) o);
    }

    public UserPictureInfo unwrapData(BaseResponse<UserPictureInfo> baseResponse) throws Exception {
        // Example: code 8 throws Fault with the message and 8, which RxJava sends on as onError.
        // Code 0 returns the payload as it is.
        if (baseResponse.getCode() != 0) throw new Fault(baseResponse.getMsg(), baseResponse.getCode());
        return baseResponse.getData();
    }
}

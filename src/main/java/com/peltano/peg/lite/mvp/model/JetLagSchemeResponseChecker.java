/*
 * Checks a jet-lag scheme response. A code of 0 returns the same response object, and any other
 * code throws a Fault built from its message and code, so the stream ends with an error.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Function;

class JetLagSchemeResponseChecker implements Function<BaseResponse, BaseResponse>{

    final JetLagSchemeModel model;

    JetLagSchemeResponseChecker(JetLagSchemeModel model){
        this.model = model;
    }

    @Override
    public BaseResponse apply(BaseResponse baseResponse) throws Exception {
        if (baseResponse.getCode() != 0) {
            throw new Fault(baseResponse.getMsg(), baseResponse.getCode());
        }
        return baseResponse;
    }
}

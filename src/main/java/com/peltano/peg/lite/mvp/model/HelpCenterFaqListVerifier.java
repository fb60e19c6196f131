/*
 * Performs the same check as HelpCenterFaqListFunction. Code 0 returns the response's FAQ list and
 * any other code throws a Fault holding the response's message and code.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.FaqData;

import io.reactivex.functions.Function;

import java.util.List;

class HelpCenterFaqListVerifier implements Function<BaseResponse<List<FaqData>>, List<FaqData>>{

    final HelpCenterModel model;

    HelpCenterFaqListVerifier(HelpCenterModel model){
        this.model = model;
    }

    @Override
    public List<FaqData> apply(BaseResponse<List<FaqData>> listBaseResponse) throws Exception {
        if (listBaseResponse.getCode() != 0) {
            throw new Fault(listBaseResponse.getMsg(), listBaseResponse.getCode());
        }
        // The list is returned as the response holds it; an empty list with code 0 is treated as
        // success.
        return listBaseResponse.getData();
    }
}

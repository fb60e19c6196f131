/*
 * Turns a BaseResponse of SchemeDetailsDate into its payload. Code 0 returns getData(); any other
 * code throws a Fault carrying the response's message and code.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.SchemeDetailsDate;

import io.reactivex.functions.Function;

class SchemeDetailDataFunction
        implements Function<BaseResponse<SchemeDetailsDate>, SchemeDetailsDate> {
    final SchemeDetailModel model;

    SchemeDetailDataFunction(SchemeDetailModel model) {
        this.model = model;
    }

    @Override
    public SchemeDetailsDate apply(
            BaseResponse<SchemeDetailsDate> baseResponse) throws Exception {
        return extractSchemeDetails(baseResponse);
    }

    public SchemeDetailsDate extractSchemeDetails(
            BaseResponse<SchemeDetailsDate> baseResponse) throws Exception {
        // Nothing but 0 counts as success, so a positive or a negative code alike raises the
        // Fault; a null response fails earlier with NullPointerException.
        if (baseResponse.getCode() != 0) {
            throw new Fault(baseResponse.getMsg(), baseResponse.getCode());
        }
        return baseResponse.getData();
    }

}

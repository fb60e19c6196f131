/*
 * Checks a RetimerReminderResult and hands the same object back when its code is 0. Any other code
 * becomes a thrown Fault built from the result's message and code.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.jetLag.RetimerReminderResult;

import io.reactivex.functions.Function;

class AddStrokeResultFunction
        implements Function<RetimerReminderResult, RetimerReminderResult> {
    final AddStrokeModel model;

    AddStrokeResultFunction(AddStrokeModel model) {
        this.model = model;
    }

    @Override
    public RetimerReminderResult apply(
            RetimerReminderResult result) throws Exception {
        return checkResult(result);
    }

    public RetimerReminderResult checkResult(
            RetimerReminderResult result) throws Exception {
        // Zero is the only passing code: a code of 5 throws Fault(msg, 5).
        if (result.getCode() != 0) {
            throw new Fault(result.getMsg(), result.getCode());
        }
        return result;
    }

}

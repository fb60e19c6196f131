/*
 * Checks a reminder result. Code 0 returns the same result object unchanged; any other code throws
 * a Fault with the result's message and code, so later steps in the chain see only successful
 * results.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.jetLag.RetimerReminderResult;

import io.reactivex.functions.Function;

class JetLagSchemeRetimerChecker implements Function<RetimerReminderResult, RetimerReminderResult>{

    final JetLagSchemeModel model;

    JetLagSchemeRetimerChecker(JetLagSchemeModel model){
        this.model = model;
    }

    @Override
    public RetimerReminderResult apply(RetimerReminderResult reminderResult) throws Exception {
        if (reminderResult.getCode() != 0) {
            throw new Fault(reminderResult.getMsg(), reminderResult.getCode());
        }
        return reminderResult;
    }
}

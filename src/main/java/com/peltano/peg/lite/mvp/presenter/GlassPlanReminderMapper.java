/*
 * Turns a GlassPlanInfo into a reminder request for AddStrokePresenter's model. It copies the plan
 * id, adds the stored token and user id, sets the reminder field to 1 and returns the observable
 * from the model's getRetimerReminder.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.contract.JetLagContract;
import com.peltano.peg.lite.mvp.model.entity.jetLag.GlassPlanInfo;
import com.peltano.peg.lite.mvp.model.entity.jetLag.RetimerReminderInfo;
import com.peltano.peg.lite.mvp.model.entity.jetLag.RetimerReminderResult;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class GlassPlanReminderMapper implements Function<GlassPlanInfo, ObservableSource<RetimerReminderResult>> {

    final AddStrokePresenter presenter;

    GlassPlanReminderMapper(AddStrokePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<RetimerReminderResult> apply(GlassPlanInfo planInfo) throws Exception {
        RetimerReminderInfo reminderInfo = new RetimerReminderInfo();
        reminderInfo.setId(planInfo.getId());
        // Token and user id are read from storage under the keys token and userid on each apply
        // call.
        reminderInfo.setToken(com.jess.arms.utils.DataHelper.getStringSF(presenter.application, "token"));
        reminderInfo.setUserId(com.jess.arms.utils.DataHelper.getStringSF(presenter.application, "userid"));
        reminderInfo.setReminder(1);
        // The presenter's mModel must be a JetLagContract.Model, or this cast throws
        // ClassCastException.
        return ((JetLagContract.Model) presenter.mModel).getRetimerReminder(reminderInfo);
    }
}

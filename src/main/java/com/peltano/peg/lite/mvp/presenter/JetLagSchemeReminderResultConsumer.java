/*
 * Runs after a reminder save succeeds: it clears the stored glass_plan_id and shows the view's
 * loading indicator. The contents of the RetimerReminderResult are not checked.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.jetLag.RetimerReminderResult;
import com.jess.arms.utils.DataHelper;

import io.reactivex.functions.Consumer;

/** 时差方案-保存提醒成功 */
class JetLagSchemeReminderResultConsumer implements Consumer<RetimerReminderResult> {

    final JetLagSchemePresenter presenter;
    JetLagSchemeReminderResultConsumer(JetLagSchemePresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void accept(RetimerReminderResult retimerReminderResult) throws Exception {
        onReminderSaved(retimerReminderResult);
    }

    public void onReminderSaved(RetimerReminderResult retimerReminderResult) throws Exception {
        DataHelper.setStringSF(presenter.application, "glass_plan_id", "");
        // This gives the same end state as the -1002 Fault path in JetLagSchemeErrorConsumer.
        presenter.mRootView.showLoading();
    }
}

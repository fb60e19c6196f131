/*
 * Chains a reminder save after a jet-lag scheme response. The incoming BaseResponse is ignored,
 * and a RetimerReminderInfo is built from the stored glass_plan_id, token and userid preferences
 * with reminder set to 0. That object is then passed to the model's saveReminder. The returned
 * observable becomes the next stage, so its RetimerReminderResult reaches downstream consumers.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.jetLag.RetimerReminderInfo;
import com.peltano.peg.lite.mvp.model.entity.jetLag.RetimerReminderResult;
import com.jess.arms.utils.DataHelper;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/** 时差方案-保存提醒 */
class JetLagSchemeReminderFunction implements Function<BaseResponse, ObservableSource<RetimerReminderResult>> {
    final JetLagSchemePresenter presenter;
    JetLagSchemeReminderFunction(JetLagSchemePresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public ObservableSource<RetimerReminderResult> apply(BaseResponse baseResponse) throws Exception {
        return buildReminderRequest(baseResponse);
    }
    public ObservableSource<RetimerReminderResult> buildReminderRequest(BaseResponse baseResponse) throws Exception {
        RetimerReminderInfo retimerReminderInfo = new RetimerReminderInfo();
        // The preferences are read when apply runs, not when this function is created, so the
        // current stored values are sent.
        retimerReminderInfo.setId(DataHelper.getStringSF(presenter.application, "glass_plan_id"));
        retimerReminderInfo.setToken(DataHelper.getStringSF(presenter.application, "token"));
        retimerReminderInfo.setUserId(DataHelper.getStringSF(presenter.application, "userid"));
        // The value 0 is fixed here; it does not depend on the response or on any preference.
        retimerReminderInfo.setReminder(0);
        return presenter.mModel.saveReminder(retimerReminderInfo);
    }
}

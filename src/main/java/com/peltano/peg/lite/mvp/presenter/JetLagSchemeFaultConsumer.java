/*
 * Applies the same logic as JetLagSchemeErrorConsumer. A Fault with code -1002 clears the stored
 * glass_plan_id and shows the view's loading indicator, and any other throwable is ignored here.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.jess.arms.utils.DataHelper;

import io.reactivex.functions.Consumer;

/** 时差方案-请求出错处理 */
class JetLagSchemeFaultConsumer implements Consumer<Throwable> {

    final JetLagSchemePresenter presenter;

    JetLagSchemeFaultConsumer(JetLagSchemePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        onFault(e);
    }

    public void onFault(Throwable e) throws Exception {
        // A null or non-Fault throwable fails this check and leaves both the preference and the
        // view untouched.
        if (e instanceof Fault) {
            Fault fault = (Fault) e;
            if (fault.getCode() == -1002) {
                DataHelper.setStringSF(presenter.application, "glass_plan_id", "");
                presenter.mRootView.showLoading();//显示加载框
            }
        }
    }
}

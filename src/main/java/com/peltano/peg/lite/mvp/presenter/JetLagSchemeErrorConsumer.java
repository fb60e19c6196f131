/*
 * Handles a failed jet-lag scheme request. Only a Fault with code -1002 has an effect here: it
 * clears the stored glass_plan_id and shows the view's loading indicator. Every other throwable
 * gets no reaction in this handler.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.jess.arms.utils.DataHelper;

import io.reactivex.functions.Consumer;

/** 时差方案-请求出错处理 */
class JetLagSchemeErrorConsumer implements Consumer<Throwable> {

    final JetLagSchemePresenter presenter;

    JetLagSchemeErrorConsumer(JetLagSchemePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        onFault(e);
    }

    public void onFault(Throwable e) throws Exception {
        // instanceof is false for null, so a null throwable does nothing.
        if (e instanceof Fault) {
            Fault fault = (Fault) e;
            if (fault.getCode() == -1002) {
                DataHelper.setStringSF(presenter.application, "glass_plan_id", "");
                presenter.mRootView.showLoading();//显示加载框
            }
        }
    }
}

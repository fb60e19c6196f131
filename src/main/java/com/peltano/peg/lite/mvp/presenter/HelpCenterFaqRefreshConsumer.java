/*
 * Forwards each emitted FAQ list to the HelpCenterPresenter's view via showFaqs, exactly as
 * HelpCenterFaqLoadConsumer does.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.FaqData;

import io.reactivex.functions.Consumer;

import java.util.List;

class HelpCenterFaqRefreshConsumer implements Consumer {
    final HelpCenterPresenter presenter;

    HelpCenterFaqRefreshConsumer(HelpCenterPresenter helpCenterPresenter) {
        this.presenter = helpCenterPresenter;
    }

    @Override
    public void accept(Object result) throws Exception {
        // A non-List value throws ClassCastException here, while element types go unchecked
        // because of erasure.
        showFaqList((List) result);
    }

    public void showFaqList(List<FaqData> result) throws Exception {
        this.presenter.mRootView.showFaqs(result);
    }
}

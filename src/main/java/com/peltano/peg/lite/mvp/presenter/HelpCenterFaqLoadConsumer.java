/*
 * Passes each emitted FAQ list straight to the HelpCenterPresenter's view through showFaqs.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.FaqData;

import io.reactivex.functions.Consumer;

import java.util.List;

class HelpCenterFaqLoadConsumer implements Consumer {
    final HelpCenterPresenter presenter;

    HelpCenterFaqLoadConsumer(HelpCenterPresenter helpCenterPresenter) {
        this.presenter = helpCenterPresenter;
    }

    @Override
    public void accept(Object result) throws Exception {
        // The raw List cast does not check element types, so a list holding non-FaqData items
        // reaches showFaqs unchecked.
        showFaqList((List) result);
    }

    public void showFaqList(List<FaqData> result) throws Exception {
        this.presenter.mRootView.showFaqs(result);
    }
}

/*
 * Forwards each SchemeBean from a SleepModePresenter stream to the presenter's view through
 * showScheme.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.sleepQuest.SchemeBean;

import io.reactivex.functions.Consumer;

class SleepModeSchemeConsumer implements Consumer<SchemeBean> {


    final SleepModePresenter presenter;

    SleepModeSchemeConsumer(SleepModePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(SchemeBean schemeBean) throws Exception {
        // accept only delegates, so showScheme can also be called directly with a bean outside the
        // stream.
        showScheme(schemeBean);
    }



    /**
     * Hands the scheme to the view.
     */
    public void showScheme(SchemeBean bean) throws Exception {
        presenter.mRootView.
                showScheme(bean);
    }

}

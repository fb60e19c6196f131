/*
 * Passes each SleepQuestData from a SleepQuestPresenter stream to the view's showResult.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.SleepQuestData;

import io.reactivex.functions.Consumer;

class SleepQuestDataConsumer implements Consumer<SleepQuestData> {


    final SleepQuestPresenter presenter;

    SleepQuestDataConsumer(SleepQuestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(SleepQuestData questData) throws Exception {
        // The presenter's mRootView is read at the moment of each emission, not when this consumer
        // is created.
        showQuestData(questData);
    }



    /**
     * Hands the submit result to the view.
     */
    public void showQuestData(SleepQuestData data) throws Exception {
        presenter.mRootView.
                showResult(data);
    }

}

package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.contract.SubmitSleepQuestContract;
import com.peltano.peg.lite.mvp.model.entity.SleepQuestData;

import io.reactivex.functions.Consumer;

class SleepQuestDataConsumer implements Consumer<SleepQuestData> {


    final SleepQuestPresenter presenter;

    SleepQuestDataConsumer(SleepQuestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(SleepQuestData questData) throws Exception {
        showQuestData(questData);
    }



    /**
     * Hands the submit result to the view. mRootView is cast to SubmitSleepQuestContract.View2
     * unchecked, so any other view type throws ClassCastException.
     */
    public void showQuestData(SleepQuestData data) throws Exception {
        ((SubmitSleepQuestContract.View2)presenter.mRootView).
                showResult(data);
    }

}

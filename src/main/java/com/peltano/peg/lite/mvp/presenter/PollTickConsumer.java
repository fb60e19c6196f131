package com.peltano.peg.lite.mvp.presenter;

import android.content.Intent;
import com.peltano.peg.lite.mvp.ui.activity.UserQuestActivity;
import io.reactivex.functions.Consumer;

/**
 * The profile questionnaire is not filled in yet: it is opened once the main screen has settled.
 */
class PollTickConsumer implements Consumer<Long> {
    final MainPresenter presenter;

    PollTickConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Long value) throws Exception {
        presenter.mRootView.launchActivity(new Intent(presenter.application, UserQuestActivity.class));
    }
}

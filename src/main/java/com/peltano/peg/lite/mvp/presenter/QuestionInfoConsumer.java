/*
 * Starts a question session on the UserQuestionPresenter from loaded data. It replaces the problem
 * list, resets the index and answers, then drives the view to the first problem.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.sleepQuest.QuestionInfoData;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

class QuestionInfoConsumer implements Consumer<QuestionInfoData> {
    final UserQuestionPresenter presenter;

    QuestionInfoConsumer(UserQuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(QuestionInfoData questionInfoData) throws Exception {
        onQuestionLoaded(questionInfoData);
    }

    public void onQuestionLoaded(QuestionInfoData data) throws Exception {
        // A null detail leaves the previous session and the view untouched.
        if (data.getDetail() != null) {
            presenter.problems = data.getDetail();
            presenter.currentIndex = 0;
            presenter.responses = new ArrayList<>();
            presenter.mRootView.showProgress(presenter.currentIndex + 1, data.getDetail().size());
            // Example: with 5 problems the view gets progress 1 of 5 and a last-flag of false,
            // while with 1 problem the flag is true. Item 0 is read at once, so the list is
            // expected to hold at least one entry.
            presenter.mRootView.showProblem(presenter.problems.get(presenter.currentIndex), presenter.currentIndex == presenter.problems.size() - 1);
            presenter.mRootView.playEnterAnimation();
        }
    }
}

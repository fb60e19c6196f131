/*
 * Handles the submit button for a time-period question. When no animation is running and
 * hasUnchangedItems returns true for the time adapter's rows, it saves getChangedTitles of those
 * rows as the answer for the stored problem and starts the next animation.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.ToastUtils;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.QuestionProblem;
import com.peltano.peg.lite.mvp.presenter.UserQuestionPresenter;

class UserQuestionSubmitListener implements View.OnClickListener {
  final UserQuestionActivity activity;

  final boolean autoNext;

  final QuestionProblem problem;

  UserQuestionSubmitListener(UserQuestionActivity activity, QuestionProblem problem, boolean autoNext) {
    this.activity = activity;
    this.problem = problem;
    this.autoNext = autoNext;
  }

  public void onClick(View view) {
    // Clicks while contentHideSet, extraAnimatorSet or backButtonAnimator is running do nothing,
    // not even the toast.
    if (!this.activity.contentHideSet.isRunning() && !this.activity.extraAnimatorSet.isRunning() && !this.activity.backButtonAnimator.isRunning()) {
      if (this.activity.hasUnchangedItems(this.activity.timePeriodAdapter.getData())) {
        if (this.activity.mPresenter != null) {
          ((UserQuestionPresenter) this.activity.mPresenter).saveAnswer(this.problem, this.activity.getChangedTitles(this.activity.timePeriodAdapter.getData()));
          ((UserQuestionPresenter) this.activity.mPresenter).showNextAnimation();
          // With autoNext set, the presenter is also asked for the next question right after the
          // answer is saved.
          if (this.autoNext)
            ((UserQuestionPresenter) this.activity.mPresenter).nextQuestion();
        }
        return;
      }
      // Reached only when hasUnchangedItems returns false. A centred toast with the no_selection
      // string is shown, and nothing is saved.
      ToastUtils.showCenteredToast(this.activity, com.jess.arms.utils.ArmsUtils.getString(this.activity, R.string.no_selection), 2);
    }
  }
}

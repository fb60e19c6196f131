package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.widget.CommonShapeButton;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.QuestionAnswer;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.QuestionProblem;
import com.peltano.peg.lite.mvp.presenter.UserQuestionPresenter;

import java.util.ArrayList;

/**
 * Handles a tap on one option of a single-answer question. When no animation is running, it
 * colours the tapped button, saves the option's value as a one-element answer list for the stored
 * problem, and starts the next animation through the presenter.
 */
class SingleAnswerItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final UserQuestionActivity activity;

  final boolean autoNext;

  final QuestionProblem problem;

  SingleAnswerItemClickListener(UserQuestionActivity activity, QuestionProblem problem, boolean autoNext) {
    this.activity = activity;
    this.problem = problem;
    this.autoNext = autoNext;
  }

  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Taps that arrive while contentHideSet, extraAnimatorSet or backButtonAnimator is running are
    // dropped without any change.
    if (!this.activity.contentHideSet.isRunning() && !this.activity.extraAnimatorSet.isRunning() && !this.activity.backButtonAnimator.isRunning()) {
      ((CommonShapeButton) view).setTextColor(com.jess.arms.utils.ArmsUtils.getColor(this.activity, R.color.FF29d28b));
      // The clicked item view is cast to CommonShapeButton, so each item view in this list must be
      // one.
      if (this.activity.mPresenter != null) {
        ArrayList<String> arrayList = new ArrayList<>();
        // The value is read from activity.singleAdapter at the tapped position, not from the
        // adapter argument.
        arrayList.add(((QuestionAnswer) this.activity.singleAdapter.getData().get(position)).getValue());
        ((UserQuestionPresenter) this.activity.mPresenter).saveAnswer(this.problem, arrayList);
        ((UserQuestionPresenter) this.activity.mPresenter).showNextAnimation();
        // autoNext also asks the presenter for the next question right after saving.
        if (this.autoNext) {
          ((UserQuestionPresenter) this.activity.mPresenter).nextQuestion();
        }
      }
    }
  }
}

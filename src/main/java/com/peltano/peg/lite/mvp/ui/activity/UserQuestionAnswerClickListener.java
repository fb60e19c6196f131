package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.ToastUtils;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.QuestionProblem;

/**
 * Confirms the current question's multiple-choice answers; on the last question (showResult) it
 * advances to the result screen at once, otherwise the card animation advances.
 */
class UserQuestionAnswerClickListener implements View.OnClickListener {

    final UserQuestionActivity activity;
            final QuestionProblem problem;
    final boolean showResult;

    UserQuestionAnswerClickListener(UserQuestionActivity activity, QuestionProblem problem, boolean showResult) {
        this.activity = activity;
        this.problem = problem;
        this.showResult = showResult;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while any of the transition animations is still running
        if (activity.contentHideSet.isRunning() || activity.extraAnimatorSet.isRunning() || activity.backButtonAnimator.isRunning())
            return;
        // Nothing is saved unless at least one item is chosen; otherwise only a centered toast
        // is shown.
        if (activity.hasChosenItems(activity.multipleAdapter.getData())) {
            if (activity.mPresenter != null) {
                activity.mPresenter.saveAnswer(problem,
                        activity.getSelectedValues(activity.multipleAdapter.getData()));
                // The answer is saved before moving on so it is stored against this problem.
                // With a null presenter the click does nothing.
                activity.mPresenter.showNextAnimation();
                if (showResult)
                    activity.mPresenter.nextQuestion();
            }
        } else ToastUtils.showCenteredToast(activity,
                com.jess.arms.utils.ArmsUtils.getString(activity, R.string.no_selection),
                2
        );
    }
}

/*
 * On each animation frame, sets the score progress to the animator's integer value divided by 100,
 * so 75 gives 0.75f. The animator must emit Integer values for the cast to succeed.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.animation.ValueAnimator;

class ScoreAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final UserQuestionResultActivity activity;

    ScoreAnimatorUpdateListener(UserQuestionResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        activity.mScoreProgress.setProgress(value / 100.0f);
    }
}

/*
 * Drives mSchemePraiseProgress from a running animator: every frame's animated value becomes the
 * bar's progress.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.animation.ValueAnimator;

class PraiseProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
    final NewSchemeIntroduceActivity activity;

    PraiseProgressUpdater(NewSchemeIntroduceActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Requires an int animator, since the boxed value is cast to Integer.
        int progress = (int) animation.getAnimatedValue();
        activity.mSchemePraiseProgress.setProgress(progress);
    }
}

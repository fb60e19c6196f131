/*
 * Copies each animation frame's value onto the activity's mUseEfficientProgress bar, so the bar
 * moves while the animator runs.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.animation.ValueAnimator;

class EfficientProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
    final NewSchemeIntroduceActivity activity;

    EfficientProgressUpdater(NewSchemeIntroduceActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an int-valued animator; a float animator would throw here.
        int progress = (int) animation.getAnimatedValue();
        activity.mUseEfficientProgress.setProgress(progress);
    }
}

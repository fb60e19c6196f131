/*
 * Mirrors a running animator onto mUseUsageProgress by setting the bar to each frame's animated
 * value.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.animation.ValueAnimator;

class UsageProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
    final NewSchemeIntroduceActivity activity;

    UsageProgressUpdater(NewSchemeIntroduceActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an int-valued animator such as one from ValueAnimator.ofInt.
        int progress = (int) animation.getAnimatedValue();
        activity.mUseUsageProgress.setProgress(progress);
    }
}

/*
 * Runs after the card animation ends and brings the question content back in. It builds the
 * activity's extraAnimatorSet, which moves the content's translationY from its current value to 0
 * while fading it from 0 to 1 alpha. It passes its expanding flag on through BackTvFadeInListener.
 * The click listeners check extraAnimatorSet.isRunning() before they accept taps.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

class QuestionContentEnterListener extends AnimatorListenerAdapter {
  final UserQuestionActivity activity;

  final boolean expanding;

  QuestionContentEnterListener(UserQuestionActivity activity, boolean expanding) {
    this.activity = activity;
    this.expanding = expanding;
  }

  public void onAnimationEnd(Animator animator) {
    super.onAnimationEnd(animator);
    com.b.a.k.a(this.activity.getClass().getSimpleName()).a((Object) "卡片动画处于等待状态");
    ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(this.activity.mQuestionContent, "translationY", new float[]{this.activity.mQuestionContent.getTranslationY(), 0.0F});
    ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(this.activity.mQuestionContent, "alpha", new float[]{0.0F, 1.0F});
    // The new set replaces the one stored on the activity, so later isRunning checks see this
    // animation.
    this.activity.extraAnimatorSet = new AnimatorSet();
    this.activity.extraAnimatorSet.setDuration(120L);
    this.activity.extraAnimatorSet.play(objectAnimator2).with(objectAnimator1);
    this.activity.extraAnimatorSet.addListener(new BackTvFadeInListener(this));
    // The 480 ms delay plus the 120 ms run means the content is fully visible 600 ms after the
    // previous animation ends.
    this.activity.extraAnimatorSet.setStartDelay(480L);
    this.activity.extraAnimatorSet.start();
  }
}

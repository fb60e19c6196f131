/*
 * Sends a card back while also moving it far up. After the animator it listens to ends, the layout
 * moves 430 dp up from its current translationY, fades from 0.7 to 0.5 alpha, and shrinks from 95%
 * to 90% scale. It runs for 400 ms with the shared card interpolator and has no follow-on
 * listener.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.LinearLayout;

import com.peltano.peg.lite.app.base.MyApplication;

class CardSinkLargeAnimListener extends AnimatorListenerAdapter {
  final UserQuestionActivity activity;

  final LinearLayout layout;

  CardSinkLargeAnimListener(UserQuestionActivity activity, LinearLayout layout) {
    this.activity = activity;
    this.layout = layout;
  }

  public void onAnimationEnd(Animator animator) {
    super.onAnimationEnd(animator);
    ObjectAnimator objectAnimator4 = ObjectAnimator.ofFloat(this.layout, "alpha", new float[]{0.7F, 0.5F});
    // The negative offset moves the card upward. It is 16 dp less than the 446 dp rise in
    // CardRiseAnimListener, so a card starting from the same translationY ends just below the
    // risen one.
    ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(this.layout, "translationY", new float[]{this.layout.getTranslationY(), this.layout.getTranslationY() + com.jess.arms.utils.ArmsUtils.dip2px(MyApplication.getInstance(), -430.0F)});
    ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(this.layout, "scaleX", new float[]{0.95F, 0.9F});
    ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(this.layout, "scaleY", new float[]{0.95F, 0.9F});
    this.layout.setPivotX(this.layout.getWidth() / 2.0F);
    this.layout.setPivotY(this.layout.getHeight());
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.setDuration(400L);
    animatorSet.playTogether(new Animator[]{objectAnimator4, objectAnimator3, objectAnimator2, objectAnimator1});
    animatorSet.setInterpolator(this.activity.cardInterpolator);
    animatorSet.start();
  }
}

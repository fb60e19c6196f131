/*
 * Pushes a card back after another animator ends. The layout moves 10 dp down from its current
 * translationY, fades from 0.7 to 0.5 alpha, and shrinks from 95% to 90% scale over 400 ms on the
 * shared card interpolator. No listener is attached, so nothing follows this sink.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.LinearLayout;

import com.peltano.peg.lite.app.base.MyApplication;

class CardSinkAnimListener extends AnimatorListenerAdapter {
  final UserQuestionActivity activity;

  final LinearLayout layout;

  CardSinkAnimListener(UserQuestionActivity activity, LinearLayout layout) {
    this.activity = activity;
    this.layout = layout;
  }

  public void onAnimationEnd(Animator animator) {
    super.onAnimationEnd(animator);
    // The alpha and scale start values are fixed at 0.7 and 0.95, not read from the view, so the
    // card takes those values at the first frame.
    ObjectAnimator objectAnimator4 = ObjectAnimator.ofFloat(this.layout, "alpha", new float[]{0.7F, 0.5F});
    ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(this.layout, "translationY", new float[]{this.layout.getTranslationY(), this.layout.getTranslationY() + com.jess.arms.utils.ArmsUtils.dip2px(MyApplication.getInstance(), 10.0F)});
    ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(this.layout, "scaleX", new float[]{0.95F, 0.9F});
    ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(this.layout, "scaleY", new float[]{0.95F, 0.9F});
    // The bottom-centre pivot makes the shrink pull the top edge down toward the card's base.
    this.layout.setPivotX(this.layout.getWidth() / 2.0F);
    this.layout.setPivotY(this.layout.getHeight());
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.setDuration(400L);
    animatorSet.playTogether(new Animator[]{objectAnimator4, objectAnimator3, objectAnimator2, objectAnimator1});
    animatorSet.setInterpolator(this.activity.cardInterpolator);
    animatorSet.start();
  }
}

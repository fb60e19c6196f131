/*
 * Chains a rise onto another animator. When the animator it listens to ends, the card layout moves
 * up by 446 dp, goes from 0.7 alpha to full, and grows from 95% to 100% scale. All four parts run
 * together for 400 ms with the activity's shared card interpolator. When the set ends,
 * CardRiseEndListener makes the activity swap its cards.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.LinearLayout;

import com.peltano.peg.lite.app.base.MyApplication;

class CardRiseAnimListener extends AnimatorListenerAdapter {
  final UserQuestionActivity activity;

  final LinearLayout layout;

  CardRiseAnimListener(UserQuestionActivity activity, LinearLayout layout) {
    this.activity = activity;
    this.layout = layout;
  }

  public void onAnimationEnd(Animator animator) {
    super.onAnimationEnd(animator);
    ObjectAnimator objectAnimator4 = ObjectAnimator.ofFloat(this.layout, "alpha", new float[]{0.7F, 1.0F});
    // The target is relative to the current translationY, so the move adds to any offset already
    // there. From 0 it ends at the pixel value of -446 dp, which is above the start.
    ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(this.layout, "translationY", new float[]{this.layout.getTranslationY(), this.layout.getTranslationY() + com.jess.arms.utils.ArmsUtils.dip2px(MyApplication.getInstance(), -446.0F)});
    ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(this.layout, "scaleX", new float[]{0.95F, 1.0F});
    ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(this.layout, "scaleY", new float[]{0.95F, 1.0F});
    // With the pivot at the horizontal centre and the bottom edge, the card grows upward from its
    // base instead of around its middle.
    this.layout.setPivotX(this.layout.getWidth() / 2.0F);
    this.layout.setPivotY(this.layout.getHeight());
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.setDuration(400L);
    animatorSet.playTogether(new Animator[]{objectAnimator4, objectAnimator3, objectAnimator2, objectAnimator1});
    animatorSet.setInterpolator(this.activity.cardInterpolator);
    animatorSet.addListener(new CardRiseEndListener(this));
    animatorSet.start();
  }
}

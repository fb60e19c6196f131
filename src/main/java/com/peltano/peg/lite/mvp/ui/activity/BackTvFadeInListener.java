/*
 * Drives the last step of a question change. When the content enter animation starts, it asks the
 * presenter for the next question if the parent listener's expanding flag is true, or the previous
 * one if it is false. When that animation ends, it fades the back button in and enables it again.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import com.peltano.peg.lite.mvp.presenter.UserQuestionPresenter;

class BackTvFadeInListener extends AnimatorListenerAdapter {
  final QuestionContentEnterListener parentListener;

  BackTvFadeInListener(QuestionContentEnterListener parentListener) {
    this.parentListener = parentListener;
  }

  /**
   * The 160 ms fade runs from fully transparent to opaque. Enabling the button here matches the
   * disable in UserQuestionCardToggleListener, so the back button stays off for the whole card and
   * content sequence.
   */
  public void onAnimationEnd(Animator animator) {
    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this.parentListener.activity.mBackTv, "alpha", new float[]{0.0F, 1.0F});
    objectAnimator.setDuration(160L);
    objectAnimator.start();
    if (this.parentListener.activity.mBackTv != null)
      this.parentListener.activity.mBackTv.setEnabled(true);
  }

  public void onAnimationStart(Animator animator) {
    super.onAnimationStart(animator);
    if (this.parentListener.activity.mPresenter != null) {
      // The presenter is told to change question while the new content slides in, not after it
      // finishes.
      if (this.parentListener.expanding) {
        ((UserQuestionPresenter) this.parentListener.activity.mPresenter).nextQuestion();
        return;
      }
      ((UserQuestionPresenter) this.parentListener.activity.mPresenter).previousQuestion();
    }
  }
}

/*
 * Starts the card sequence when the question changes. The back button is disabled as soon as the
 * animation it listens to begins.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class UserQuestionCardToggleListener extends AnimatorListenerAdapter {
  final UserQuestionActivity activity;

  final boolean expanding;

  UserQuestionCardToggleListener(UserQuestionActivity activity, boolean expanding) {
    this.activity = activity;
    this.expanding = expanding;
  }

  /**
   * On end, the content-out animation always runs. The expanding flag then chooses between
   * animateCardsOut and animateCardsSlideDown on the primary and secondary cards.
   */
  public void onAnimationEnd(Animator animator) {
    this.activity.animateContentOut(this.expanding);
    if (this.expanding) {
      this.activity.animateCardsOut(this.activity.primaryCard, this.activity.secondaryCard);
    } else {
      this.activity.animateCardsSlideDown(this.activity.primaryCard, this.activity.secondaryCard);
    }
  }

  public void onAnimationStart(Animator animator) {
    super.onAnimationStart(animator);
    this.activity.mBackTv.setEnabled(false);
  }
}

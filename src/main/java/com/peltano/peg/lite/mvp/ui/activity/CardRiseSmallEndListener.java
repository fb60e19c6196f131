/*
 * Ends the small card rise. Once that 400 ms set finishes, it calls swapCards on the activity
 * reached through the parent CardRiseSmallAnimListener.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class CardRiseSmallEndListener extends AnimatorListenerAdapter {
  final CardRiseSmallAnimListener parentListener;

  CardRiseSmallEndListener(CardRiseSmallAnimListener parentListener) {
    this.parentListener = parentListener;
  }

  public void onAnimationEnd(Animator animator) {
    super.onAnimationEnd(animator);
    this.parentListener.activity.swapCards();
  }
}

/*
 * Forwards every touch on the bound view to JetLagModeOpenActivity.onTouchListener. Its return
 * value is passed through unchanged, so true consumes the event and false lets other handlers see
 * it.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.MotionEvent;
import android.view.View;

class JetLagModeOpenTouchListener implements View.OnTouchListener {
  final JetLagModeOpenActivity_ViewBinding binding;

  final JetLagModeOpenActivity activity;

  JetLagModeOpenTouchListener(JetLagModeOpenActivity_ViewBinding binding,
      JetLagModeOpenActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return activity.onTouchListener(view, event);
  }
}

/*
 * Turns the xpopup callback into JetLagModeOpenActivity.onBackPressed, so the activity reacts as
 * to a back press.
 */
package com.peltano.peg.lite.mvp.ui.activity;

class JetLagModeOpenCancelListener implements com.lxj.xpopup.d.c {
  final JetLagModeOpenActivity activity;

  JetLagModeOpenCancelListener(JetLagModeOpenActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a() {
    activity.onBackPressed();
  }
}

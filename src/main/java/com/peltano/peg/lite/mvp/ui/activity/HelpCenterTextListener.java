/*
 * Passes the text confirmed through ConfirmListener unchanged to HelpCenterActivity.dialPhone,
 * with no checks here.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.app.listener.ConfirmListener;

class HelpCenterTextListener implements ConfirmListener {
  final HelpCenterActivity activity;

  HelpCenterTextListener(HelpCenterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm(String text) {
    activity.dialPhone(text);
  }
}

/*
 * Runs when a popup window closes: marks the fragment's to-city popup as not shown, drops its view
 * and adapter references, and rotates mToCityDown back down.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import android.widget.PopupWindow;

class AddStrokeDismissListener2 implements PopupWindow.OnDismissListener {
  final AddStrokeFragment fragment;

  AddStrokeDismissListener2(AddStrokeFragment fragment) {
    this.fragment=fragment;
  }

  @Override
  public void onDismiss() {
    fragment.toCityShown=false;
    fragment.toCityView=null;
    fragment.toCityAdapter=null;
    fragment.rotateArrowDown(fragment.mToCityDown);
  }
}

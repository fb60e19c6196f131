/*
 * When the from-city popup closes, this clears the fragment's from-city popup state (shown flag,
 * view, adapter) and rotates its from-city arrow back down.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import android.widget.PopupWindow;

class AddStrokeDismissListener implements PopupWindow.OnDismissListener {
  final AddStrokeFragment fragment;

  AddStrokeDismissListener(AddStrokeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDismiss() {
    fragment.fromCityShown = false;
    fragment.fromCityView = null;
    fragment.fromCityAdapter = null;
    fragment.rotateArrowDown(fragment.mFromCityDown);
  }
}

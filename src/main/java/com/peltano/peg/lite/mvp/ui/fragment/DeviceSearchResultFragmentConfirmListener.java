/*
 * When its a() callback fires, calls the fragment's openLocationSettings.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

class DeviceSearchResultFragmentConfirmListener implements com.lxj.xpopup.d.c {
  final DeviceSearchResultFragment fragment;

  DeviceSearchResultFragmentConfirmListener(final DeviceSearchResultFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a() {
    fragment.openLocationSettings();
  }
}

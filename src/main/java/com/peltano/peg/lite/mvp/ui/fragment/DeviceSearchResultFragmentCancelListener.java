/*
 * When onCancel fires, performs a back press on the fragment's host activity, and does nothing if
 * the fragment is detached.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

class DeviceSearchResultFragmentCancelListener implements com.lxj.xpopup.d.a_2 {
  final DeviceSearchResultFragment fragment;

  DeviceSearchResultFragmentCancelListener(final DeviceSearchResultFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCancel() {
    if (fragment.getActivity() != null) {
      fragment.getActivity().onBackPressed();
    }
  }
}

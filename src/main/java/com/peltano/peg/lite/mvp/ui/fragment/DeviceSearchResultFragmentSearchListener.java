/*
 * On confirm, asks the presenter to connect its pending device. The pwd argument is not used, and
 * nothing happens without a presenter.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import com.peltano.peg.lite.app.listener.ConfirmListener;

class DeviceSearchResultFragmentSearchListener implements ConfirmListener {
  final DeviceSearchResultFragment fragment;

  DeviceSearchResultFragmentSearchListener(final DeviceSearchResultFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onConfirm(final String pwd) {
    if (fragment.mPresenter != null) {
      fragment.mPresenter.connectPendingDevice();
    }
  }
}

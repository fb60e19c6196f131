/*
 * Forwards debounced clicks to DeviceConnectFailFragment.onViewClicked and passes the clicked
 * view, so the fragment can tell which control fired. DebouncingOnClickListener decides which
 * rapid repeat clicks reach doClick.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeviceConnectFailBackClickListener extends DebouncingOnClickListener {
  final DeviceConnectFailFragment_ViewBinding binding;

  final DeviceConnectFailFragment fragment;

  DeviceConnectFailBackClickListener(DeviceConnectFailFragment_ViewBinding binding,
      DeviceConnectFailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

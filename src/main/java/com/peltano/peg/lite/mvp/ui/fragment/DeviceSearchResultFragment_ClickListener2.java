/*
 * Click listener that forwards each click on its bound view to the fragment's onViewClicked. The
 * debouncing base class filters rapid repeat clicks before doClick is called.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeviceSearchResultFragment_ClickListener2 extends DebouncingOnClickListener {
  final DeviceSearchResultFragment_ViewBinding binding;

  final DeviceSearchResultFragment fragment;

  DeviceSearchResultFragment_ClickListener2(final DeviceSearchResultFragment_ViewBinding binding,
      final DeviceSearchResultFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(final View view) {
    fragment.onViewClicked(view);
  }
}

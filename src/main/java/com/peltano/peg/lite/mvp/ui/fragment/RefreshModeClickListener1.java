/*
 * Click listener forwarding each click that passes ButterKnife's debounce to
 * RefreshModeFragment.onViewClicked.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefreshModeClickListener1 extends DebouncingOnClickListener {
  final RefreshModeFragment_ViewBinding binding;
  final RefreshModeFragment fragment;

  RefreshModeClickListener1(RefreshModeFragment_ViewBinding binding, RefreshModeFragment fragment) {
    super();
    this.binding=binding;
    this.fragment=fragment;
  }

  @Override
  public void doClick(View view) {
    // Taps blocked by the base class's shared enabled flag never arrive here.
    fragment.onViewClicked(view);
  }
}

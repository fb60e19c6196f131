/*
 * Debounced click handler for SleepModeFragment that delegates to its onViewClicked.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SleepModeClickListener3 extends DebouncingOnClickListener {
  final SleepModeFragment_ViewBinding binding;
  final SleepModeFragment fragment;

  SleepModeClickListener3(SleepModeFragment_ViewBinding binding, SleepModeFragment fragment) {
    super();
    this.binding=binding;
    this.fragment=fragment;
  }

  @Override
  public void doClick(View view) {
    // Runs from the base onClick only while its shared enabled flag is set; quick repeat taps are
    // dropped.
    fragment.onViewClicked(view);
  }
}

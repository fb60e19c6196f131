/*
 * Debounced click handler for JetLagSchemeFragment that delegates to its onViewClicked.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JetLagSchemeClickListener3 extends DebouncingOnClickListener {
  final JetLagSchemeFragment_ViewBinding binding;
  final JetLagSchemeFragment fragment;

  JetLagSchemeClickListener3(JetLagSchemeFragment_ViewBinding binding, JetLagSchemeFragment fragment) {
    super();
    this.binding=binding;
    this.fragment=fragment;
  }

  @Override
  public void doClick(View view) {
    // Reached from the base onClick only while its shared enabled flag is set; quick repeat taps
    // are ignored.
    fragment.onViewClicked(view);
  }
}

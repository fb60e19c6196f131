/*
 * Butter Knife click listener that forwards each click it lets through to
 * ForgetPasswordActivity.onViewClicked, passing the clicked view.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordClickListener4 extends DebouncingOnClickListener {
  final ForgetPasswordActivity_ViewBinding binding;

  final ForgetPasswordActivity activity;

  ForgetPasswordClickListener4(ForgetPasswordActivity_ViewBinding binding, ForgetPasswordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
   * debounced, so those never reach doClick.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

/*
 * Butter Knife click listener that forwards each click it lets through to
 * HelpCenterActivity.onViewClicked, passing the clicked view.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HelpCenterClickListener2 extends DebouncingOnClickListener {
  final HelpCenterActivity_ViewBinding binding;

  final HelpCenterActivity activity;

  HelpCenterClickListener2(HelpCenterActivity_ViewBinding binding, HelpCenterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
   * debounced.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

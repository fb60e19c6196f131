/*
 * Debounced click listener for UserInfoActivity. doClick hands the clicked view to onViewClicked
 * on the stored target.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoClickListener7 extends DebouncingOnClickListener {
  final UserInfoActivity_ViewBinding binding;

  final UserInfoActivity target;

  UserInfoClickListener7(UserInfoActivity_ViewBinding binding, UserInfoActivity target) {
    this.binding = binding;
    this.target = target;
  }

  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}

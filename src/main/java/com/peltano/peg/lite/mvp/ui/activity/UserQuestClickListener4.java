/*
 * DebouncingOnClickListener subclass for UserQuestActivity. doClick only hands the clicked view to
 * the target's onViewClicked.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserQuestClickListener4 extends DebouncingOnClickListener {
  final UserQuestActivity_ViewBinding binding;

  final UserQuestActivity target;

  UserQuestClickListener4(UserQuestActivity_ViewBinding binding, UserQuestActivity target) {
    this.binding = binding;
    this.target = target;
  }

  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}

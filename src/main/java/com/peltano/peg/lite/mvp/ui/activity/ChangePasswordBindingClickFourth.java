/*
 * Links a change-password view to the activity's common click handler. The base class screens out
 * rapid repeat clicks, then doClick forwards the view to onViewClicked unchanged.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePasswordBindingClickFourth extends DebouncingOnClickListener {
    final ChangePasswordActivity_ViewBinding binding;
    final ChangePasswordActivity activity;

    ChangePasswordBindingClickFourth(ChangePasswordActivity_ViewBinding binding, ChangePasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

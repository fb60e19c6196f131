/*
 * Debounced click listener that hands each accepted click, with its view, to
 * ChangePasswordActivity.onViewClicked. ButterKnife's base class runs doClick only for taps it has
 * not filtered out.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePasswordBindingClickFirst extends DebouncingOnClickListener {
    final ChangePasswordActivity_ViewBinding binding;
    final ChangePasswordActivity activity;

    ChangePasswordBindingClickFirst(ChangePasswordActivity_ViewBinding binding, ChangePasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

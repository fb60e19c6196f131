/*
 * Another debounced bridge from a result-screen view to UserQuestionResultActivity.onViewClicked.
 * The base class screens out quick repeats, and doClick forwards the view unchanged.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserQuestionResultBindingClickAlt extends DebouncingOnClickListener {
    final UserQuestionResultActivity_ViewBinding binding;
    final UserQuestionResultActivity activity;

    UserQuestionResultBindingClickAlt(UserQuestionResultActivity_ViewBinding binding, UserQuestionResultActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

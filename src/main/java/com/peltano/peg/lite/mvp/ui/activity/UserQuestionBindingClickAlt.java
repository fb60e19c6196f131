/*
 * Second click bridge for the questionnaire screen, with the same path as the first: the
 * debouncing superclass filters each click, and doClick forwards it with its view to
 * onViewClicked.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserQuestionBindingClickAlt extends DebouncingOnClickListener {
    final UserQuestionActivity_ViewBinding binding;
    final UserQuestionActivity activity;

    UserQuestionBindingClickAlt(UserQuestionActivity_ViewBinding binding, UserQuestionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

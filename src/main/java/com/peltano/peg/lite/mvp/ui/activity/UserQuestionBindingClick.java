/*
 * Hands debounced clicks from a questionnaire view, along with that view, to
 * UserQuestionActivity.onViewClicked. ButterKnife's base class discards taps that come too close
 * together.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserQuestionBindingClick extends DebouncingOnClickListener {
    final UserQuestionActivity_ViewBinding binding;
    final UserQuestionActivity activity;

    UserQuestionBindingClick(UserQuestionActivity_ViewBinding binding, UserQuestionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

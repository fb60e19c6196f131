/*
 * Forwards taps on a result-screen view, with the tapped view, to the activity's onViewClicked,
 * after ButterKnife's debouncing parent has dropped any rapid repeats.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserQuestionResultBindingClick extends DebouncingOnClickListener {
    final UserQuestionResultActivity_ViewBinding binding;
    final UserQuestionResultActivity activity;

    UserQuestionResultBindingClick(UserQuestionResultActivity_ViewBinding binding, UserQuestionResultActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

/*
 * Forwards each debounced click on QuestionSubmitActivity's bound view to onViewClicked, which
 * receives the clicked View; ButterKnife's base class ignores taps that arrive before the previous
 * click is handled.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionSubmitClickListener extends DebouncingOnClickListener {
    final QuestionSubmitActivity_ViewBinding binding;
    final QuestionSubmitActivity activity;

    QuestionSubmitClickListener(QuestionSubmitActivity_ViewBinding binding, QuestionSubmitActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

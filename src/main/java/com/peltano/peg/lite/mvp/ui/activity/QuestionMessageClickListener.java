/*
 * Sends debounced clicks on QuestionMessageActivity's bound view to its onViewClicked;
 * ButterKnife's base class drops a second tap that lands before the first is handled.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionMessageClickListener extends DebouncingOnClickListener {
    final QuestionMessageActivity_ViewBinding binding;
    final QuestionMessageActivity activity;

    QuestionMessageClickListener(QuestionMessageActivity_ViewBinding binding, QuestionMessageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

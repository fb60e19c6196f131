/*
 * Passes debounced clicks from the detail screen's bound view to
 * QuestionMessageDetailActivity.onViewClicked with the clicked View, so that method decides the
 * action; the base class drops quick repeat taps.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionMessageDetailClickListener extends DebouncingOnClickListener {
    final QuestionMessageDetailActivity_ViewBinding binding;
    final QuestionMessageDetailActivity activity;

    QuestionMessageDetailClickListener(QuestionMessageDetailActivity_ViewBinding binding, QuestionMessageDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

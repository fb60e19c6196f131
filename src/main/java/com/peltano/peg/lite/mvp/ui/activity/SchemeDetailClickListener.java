/*
 * Forwards debounced clicks on SchemeDetailActivity's bound view to its onViewClicked with the
 * tapped View; the ButterKnife base drops taps that arrive before the previous click is handled.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SchemeDetailClickListener extends DebouncingOnClickListener {
    final SchemeDetailActivity_ViewBinding binding;
    final SchemeDetailActivity activity;

    SchemeDetailClickListener(SchemeDetailActivity_ViewBinding binding, SchemeDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

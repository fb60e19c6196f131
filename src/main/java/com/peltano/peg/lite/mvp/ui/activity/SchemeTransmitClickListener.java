/*
 * Sends each debounced click on SchemeTransmitActivity's bound view to its onViewClicked, which
 * chooses the action from the View; the base class ignores rapid repeat taps.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SchemeTransmitClickListener extends DebouncingOnClickListener {
    final SchemeTransmitActivity_ViewBinding binding;
    final SchemeTransmitActivity activity;

    SchemeTransmitClickListener(SchemeTransmitActivity_ViewBinding binding, SchemeTransmitActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

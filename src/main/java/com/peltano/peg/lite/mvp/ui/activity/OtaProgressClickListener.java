/*
 * Routes debounced clicks on the bound view to OtaProgressActivity.onViewClicked with the clicked
 * View; taps that come before the first is handled are ignored by the ButterKnife base class.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OtaProgressClickListener extends DebouncingOnClickListener {
    final OtaProgressActivity_ViewBinding binding;
    final OtaProgressActivity activity;

    OtaProgressClickListener(OtaProgressActivity_ViewBinding binding, OtaProgressActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

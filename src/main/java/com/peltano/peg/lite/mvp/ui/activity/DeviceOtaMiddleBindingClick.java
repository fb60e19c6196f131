/*
 * Connects one OTA middle screen view to the activity's onViewClicked. ButterKnife's debouncing
 * parent filters rapid taps, and each accepted click forwards the tapped view.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeviceOtaMiddleBindingClick extends DebouncingOnClickListener {
    final DeviceOtaMiddleActivity_ViewBinding binding;
    final DeviceOtaMiddleActivity activity;

    DeviceOtaMiddleBindingClick(DeviceOtaMiddleActivity_ViewBinding binding, DeviceOtaMiddleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

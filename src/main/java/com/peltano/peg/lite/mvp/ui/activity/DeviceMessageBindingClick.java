/*
 * Forwards clicks from a device-message view to the activity's onViewClicked once the debouncing
 * superclass lets them through, passing along the view that was tapped.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeviceMessageBindingClick extends DebouncingOnClickListener {
    final DeviceMessageActivity_ViewBinding binding;
    final DeviceMessageActivity activity;

    DeviceMessageBindingClick(DeviceMessageActivity_ViewBinding binding, DeviceMessageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

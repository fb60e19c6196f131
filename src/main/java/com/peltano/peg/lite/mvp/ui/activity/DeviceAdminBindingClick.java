/*
 * Passes debounced clicks from a device-admin view, together with that view, to the activity's
 * onViewClicked. Quick repeat taps are dropped by the ButterKnife base class.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeviceAdminBindingClick extends DebouncingOnClickListener {
    final DeviceAdminActivity_ViewBinding binding;
    final DeviceAdminActivity activity;

    DeviceAdminBindingClick(DeviceAdminActivity_ViewBinding binding, DeviceAdminActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

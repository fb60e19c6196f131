/*
 * Forwards every click that the debouncing base class lets through to
 * DeviceBindedFragment.onViewClicked, which tells the buttons apart by the view argument.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeviceBindedFragmentClickListener2 extends DebouncingOnClickListener {

    /**
     * Only the fragment field is read when handling a click; the binding is just held.
     */
    final DeviceBindedFragment_ViewBinding binding;
    final DeviceBindedFragment fragment;

    DeviceBindedFragmentClickListener2(DeviceBindedFragment_ViewBinding binding, DeviceBindedFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}

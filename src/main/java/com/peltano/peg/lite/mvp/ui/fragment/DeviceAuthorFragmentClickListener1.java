/*
 * Debounced click listener for DeviceAuthorFragment. Each accepted click is passed with its view
 * to onViewClicked, which chooses the action by that view.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeviceAuthorFragmentClickListener1 extends DebouncingOnClickListener {

    /**
     * The binding is stored but not read; doClick uses only the fragment.
     */
    final DeviceAuthorFragment_ViewBinding binding;
    final DeviceAuthorFragment fragment;

    DeviceAuthorFragmentClickListener1(DeviceAuthorFragment_ViewBinding binding, DeviceAuthorFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}

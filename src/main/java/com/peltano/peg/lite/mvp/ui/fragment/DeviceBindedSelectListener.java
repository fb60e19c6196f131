/*
 * Turns a selected list position into one of two codes and passes it, with the fragment's context,
 * to AppHelper.handleSelection.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import com.peltano.peg.lite.app.ble.AppHelper;

class DeviceBindedSelectListener implements com.lxj.xpopup.d.f {

    final DeviceBindedFragment fragment;

    DeviceBindedSelectListener(DeviceBindedFragment fragment) { this.fragment = fragment; }

    @Override
    public void a(int position, String text) {
        // Only position 0 sends 0x10; every other position, negative ones included, sends 0x11.
        // The text argument is ignored.
        if (position == 0) {
            AppHelper.handleSelection(fragment.getContext(), 0x10);
        } else {
            AppHelper.handleSelection(fragment.getContext(), 0x11);
        }
    }
}

/*
 * When the confirm listener fires, closes the fragment's permission popup if there is one, then
 * calls openAppSettings.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import com.peltano.peg.lite.app.listener.ConfirmListener;

class DeviceBindedCallback implements ConfirmListener {

    final DeviceBindedFragment fragment;

    DeviceBindedCallback(DeviceBindedFragment fragment) { this.fragment = fragment; }

    @Override
    public void onConfirm(String tag) {
        // The null check lets a confirm go through even when no popup exists; openAppSettings is
        // called either way.
        if (fragment.permissionPopup != null) {
            fragment.permissionPopup.dismiss();
        }
        fragment.openAppSettings();
    }
}

/*
 * Shows the firmware update layout in a popup whose only wired control is the OK button: onCreate
 * makes this class its click listener, and onClick closes the popup before calling the confirm
 * listener with an empty string.
 */
package com.peltano.peg.lite.app.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.listener.ConfirmListener;
import com.lxj.xpopup.b.q;

/**
 * Tells the user the glasses need a firmware update. OK closes the popup and calls the confirm
 * listener with "".
 */
public class FirmwareUpdatePopup extends q implements View.OnClickListener {

    private ConfirmListener confirmListener;

    public FirmwareUpdatePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.firmware_update_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.firmware_update_dialog_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.firmware_update_dialog_ok) {
            dismiss();
            // With no listener set, OK only closes the popup.
            if (confirmListener != null) {
                confirmListener.onConfirm("");
            }
        }
    }

    /**
     * Returns this so it chains after the constructor.
     */
    public FirmwareUpdatePopup setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }
}

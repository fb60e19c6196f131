/*
 * Connects a RefreshModeOpenActivity to the views in its layout. It fills four status and time
 * fields and puts a touch listener on the stop button. unbind() reverses both steps and may run
 * only once per binding.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltano.peg.lite.R;

public class RefreshModeOpenActivity_ViewBinding implements Unbinder {
    private RefreshModeOpenActivity target;

    private View stopButtonView;

    @UiThread
    public RefreshModeOpenActivity_ViewBinding(RefreshModeOpenActivity target) {
        // Uses the window's decor view as the root, so every id below is looked up in the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @SuppressLint("ClickableViewAccessibility")
    @UiThread
    public RefreshModeOpenActivity_ViewBinding(final RefreshModeOpenActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the id is missing or the view has another
        // type. The quoted text only names the field in that error message.
        target.mDeviceStatusIv = Utils.findRequiredViewAsType(source, R.id.refresh_mode_device_status_iv, "field 'mDeviceStatusIv'", ImageView.class);
        target.mDeviceStatusTv = Utils.findRequiredViewAsType(source, R.id.refresh_mode_device_status_tv, "field 'mDeviceStatusTv'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.refresh_mode_open_time, "field 'mTime'", TextView.class);
        target.mTimeDes = Utils.findRequiredViewAsType(source, R.id.refresh_mode_open_time_des, "field 'mTimeDes'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.refresh_mode_open_stop_ib, "method 'onTouchListener'");
        stopButtonView = view;
        // The lint suppression on this constructor exists because a touch listener is set here
        // without a matching click listener.
        view.setOnTouchListener(new RefreshModeOpenTouchListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        RefreshModeOpenActivity target = this.target;
        // Clearing target first makes a second unbind() call fail at this check rather than
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDeviceStatusIv = null;
        target.mDeviceStatusTv = null;
        target.mTime = null;
        target.mTimeDes = null;

        // Removing the listener lets go of the listener object, which holds both this binding and
        // the activity.
        stopButtonView.setOnTouchListener(null);
        stopButtonView = null;
    }
}

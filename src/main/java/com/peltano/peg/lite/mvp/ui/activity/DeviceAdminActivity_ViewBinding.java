/*
 * Fills DeviceAdminActivity's seven view fields from a source view and sets a click listener on
 * the back arrow, the only view that gets one here. unbind nulls the fields and removes that
 * listener.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltano.peg.lite.R;

/**
 * ButterKnife代码DeviceAdminActivity绑定类
 *
 * @see DeviceAdminActivity
 */
public class DeviceAdminActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value means the bindings are gone.
     */
    private DeviceAdminActivity target;

    /**
     * The same view as target.mBackIv. It is kept here so its listener can be removed after that
     * field is nulled.
     */
    private View backView;

    @UiThread
    public DeviceAdminActivity_ViewBinding(DeviceAdminActivity activity) {
        // Searches from the window's decor view, so the activity's layout must already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public DeviceAdminActivity_ViewBinding(DeviceAdminActivity target, View source) {
        this.target = target;

        // The back arrow is found once and used both for the typed field and for the click
        // listener.
        backView = Utils.findRequiredView(source, R.id.common_back_iv, "field 'mBackIv' and method 'onViewClicked'");
        target.mBackIv = Utils.castView(backView, R.id.common_back_iv, "field 'mBackIv'", ImageView.class);
        // The listener is given this binding and the target.
        backView.setOnClickListener(new DeviceAdminBindingClick(this, target));
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mTitleTv'", TextView.class);
        target.mDeviceName = Utils.findRequiredViewAsType(source, R.id.device_admin_name, "field 'mDeviceName'", TextView.class);
        target.mFirmwareVersion = Utils.findRequiredViewAsType(source, R.id.device_admin_firmware_version, "field 'mFirmwareVersion'", TextView.class);
        target.mMacAddress = Utils.findRequiredViewAsType(source, R.id.device_admin_mac_address, "field 'mMacAddress'", TextView.class);
        target.mRemainBattery = Utils.findRequiredViewAsType(source, R.id.device_admin_remain_battery, "field 'mRemainBattery'", TextView.class);
        // The unbind button gets no listener here; its clicks come from the throttled stream set
        // up in initViews.
        target.mUnbind = Utils.findRequiredViewAsType(source, R.id.device_admin_unbind, "field 'mUnbind'", Button.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceAdminActivity target = this.target;
        // A repeated unbind throws instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;


        target.mBackIv = null;
        target.mTitleTv = null;
        target.mDeviceName = null;
        target.mFirmwareVersion = null;
        target.mMacAddress = null;
        target.mRemainBattery = null;
        target.mUnbind = null;


        // Detached through the binding's own reference, since target.mBackIv is already null by
        // this point.
        backView.setOnClickListener(null);
        backView = null;

    }
}

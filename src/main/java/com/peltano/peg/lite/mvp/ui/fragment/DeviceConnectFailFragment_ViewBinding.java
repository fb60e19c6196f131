/*
 * Binds DeviceConnectFailFragment's title text into its field and attaches one click listener each
 * to the retry button and the back icon. unbind clears the field and detaches both listeners.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltano.peg.lite.R;

public class DeviceConnectFailFragment_ViewBinding implements Unbinder {
  private DeviceConnectFailFragment target;

  private View viewDeviceConnectFailBt;

  private View viewCommonBackIv;

  @UiThread
  public DeviceConnectFailFragment_ViewBinding(final DeviceConnectFailFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, and throws if the view is missing or of
    // another type.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.device_connect_fail_bt, "method 'onViewClicked'");
    viewDeviceConnectFailBt = view;
    view.setOnClickListener(new DeviceConnectFailBackClickListener(this, target));
    // The back icon has no field on the fragment; the view is kept here only so unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.common_back_iv, "method 'onViewClicked'");
    viewCommonBackIv = view;
    view.setOnClickListener(new DeviceConnectFailRetryClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceConnectFailFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;

    viewDeviceConnectFailBt.setOnClickListener(null);
    viewDeviceConnectFailBt = null;
    viewCommonBackIv.setOnClickListener(null);
    viewCommonBackIv = null;
  }
}

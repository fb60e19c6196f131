/*
 * Binds the four status and time views of JetLagModeOpenActivity and routes touches on the stop
 * button to a touch listener built with this binding and the target. unbind clears the target
 * first, so a second call throws IllegalStateException, and then removes the touch listener.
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

public class JetLagModeOpenActivity_ViewBinding implements Unbinder {
  private JetLagModeOpenActivity target;

  /**
   * Kept only so unbind can remove the touch listener; the activity has no field for the stop
   * button.
   */
  private View stopView;

  @UiThread
  public JetLagModeOpenActivity_ViewBinding(JetLagModeOpenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lint suppression covers setting a touch listener on a view without a matching
   * performClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public JetLagModeOpenActivity_ViewBinding(final JetLagModeOpenActivity target, View source) {
    this.target = target;

    View view;
    target.mDeviceStatusIv = Utils.findRequiredViewAsType(source, R.id.jet_lag_mode_device_status_iv, "field 'mDeviceStatusIv'", ImageView.class);
    target.mDeviceStatusTv = Utils.findRequiredViewAsType(source, R.id.jet_lag_mode_device_status_tv, "field 'mDeviceStatusTv'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.jet_lag_mode_open_time, "field 'mTime'", TextView.class);
    target.mTimeDes = Utils.findRequiredViewAsType(source, R.id.jet_lag_mode_open_time_des, "field 'mTimeDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jet_lag_mode_open_stop_ib, "method 'onTouchListener'");
    stopView = view;
    view.setOnTouchListener(new JetLagModeOpenTouchListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    JetLagModeOpenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeviceStatusIv = null;
    target.mDeviceStatusTv = null;
    target.mTime = null;
    target.mTimeDes = null;

    // Removes the touch listener, which holds this binding and the activity.
    stopView.setOnTouchListener(null);
    stopView = null;
  }
}

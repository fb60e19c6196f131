/*
 * Connects SleepModeOpenActivity's five annotated view fields and its stop-button touch handler to
 * the inflated views. The constructor looks up the views by id and stores them in the activity. It
 * finds the stop button only to attach an OnTouchListener that passes each event to the activity's
 * onTouchListener. unbind nulls the fields and removes the touch listener, and it throws if called
 * a second time.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltano.peg.lite.R;

public class SleepModeOpenActivity_ViewBinding implements Unbinder {
  private SleepModeOpenActivity target;

  private View clickView;

  @UiThread
  public SleepModeOpenActivity_ViewBinding(SleepModeOpenActivity target) {
    // With no source given, views are looked up from the window's decor view, so the activity's
    // layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lint's ClickableViewAccessibility check warns about touch listeners on views, and it is turned
   * off for the listener attached below.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public SleepModeOpenActivity_ViewBinding(final SleepModeOpenActivity target, View source) {
    this.target = target;

    target.mDeviceStatusIv = Utils.findRequiredViewAsType(source, R.id.sleep_mode_device_status_iv, "field 'mDeviceStatusIv'", ImageView.class);
    target.mDeviceStatusTv = Utils.findRequiredViewAsType(source, R.id.sleep_mode_device_status_tv, "field 'mDeviceStatusTv'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.sleep_mode_open_time, "field 'mTime'", TextView.class);
    target.mTimeDes = Utils.findRequiredViewAsType(source, R.id.sleep_mode_open_time_des, "field 'mTimeDes'", TextView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.sleep_mode_root, "field 'mRoot'", RelativeLayout.class);
    // The stop button has no field in the activity. It is looked up only so the touch listener can
    // be attached, and clickView keeps it for unbind.
    View view = Utils.findRequiredView(source, R.id.sleep_mode_open_stop_ib, "method 'onTouchListener'");
    clickView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The activity's return value is passed through unchanged, so its false decides whether
        // the view's own touch handling runs.
        return target.onTouchListener(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepModeOpenActivity target = this.target;
    // Clearing twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeviceStatusIv = null;
    target.mDeviceStatusTv = null;
    target.mTime = null;
    target.mTimeDes = null;
    target.mRoot = null;

    // Removing the touch listener stops the button from keeping the activity reachable through the
    // anonymous class.
    clickView.setOnTouchListener(null);
    clickView = null;
  }
}

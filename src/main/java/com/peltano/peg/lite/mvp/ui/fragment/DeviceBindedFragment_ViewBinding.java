/*
 * Wires DeviceBindedFragment to its inflated layout. It looks up the bind, buy and switch views,
 * stores the two buttons in the fragment's fields and attaches one click listener to each of the
 * three. unbind undoes all of this exactly once.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltano.peg.lite.R;

public class DeviceBindedFragment_ViewBinding implements Unbinder {
  private DeviceBindedFragment target;

  private View viewDeviceBindBindBt;

  private View viewDeviceBindBuyBt;

  private View viewDeviceBindSwitch;

  @UiThread
  public DeviceBindedFragment_ViewBinding(final DeviceBindedFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the message string names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.device_bind_bind_bt, "field 'deviceBindBindBt' and method 'onViewClicked'");
    target.deviceBindBindBt = Utils.castView(view, R.id.device_bind_bind_bt, "field 'deviceBindBindBt'", Button.class);
    viewDeviceBindBindBt = view;
    view.setOnClickListener(new DeviceBindedFragmentClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.device_bind_buy_bt, "field 'deviceBindBuyBt' and method 'onViewClicked'");
    target.deviceBindBuyBt = Utils.castView(view, R.id.device_bind_buy_bt, "field 'deviceBindBuyBt'", Button.class);
    viewDeviceBindBuyBt = view;
    view.setOnClickListener(new DeviceBindedFragmentClickListener2(this, target));
    // The switch view has no fragment field; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.device_bind_switch, "method 'onViewClicked'");
    viewDeviceBindSwitch = view;
    view.setOnClickListener(new DeviceBindedFragmentClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceBindedFragment target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceBindBindBt = null;
    target.deviceBindBuyBt = null;

    // Clearing each listener drops its reference to the binding and the fragment, so the views
    // cannot call back after unbinding.
    viewDeviceBindBindBt.setOnClickListener(null);
    viewDeviceBindBindBt = null;
    viewDeviceBindBuyBt.setOnClickListener(null);
    viewDeviceBindBuyBt = null;
    viewDeviceBindSwitch.setOnClickListener(null);
    viewDeviceBindSwitch = null;
  }
}

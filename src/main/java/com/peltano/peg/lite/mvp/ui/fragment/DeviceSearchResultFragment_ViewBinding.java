/*
 * Connects DeviceSearchResultFragment to its inflated layout. It finds the loading and result
 * panels, the device list, the search-again button and the back icon, stores each in a fragment
 * field, and attaches a click listener to the two clickable views. unbind reverses this by nulling
 * all five fields and detaching both listeners, after which setVisible's null checks make it do
 * nothing.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltano.peg.lite.R;

public class DeviceSearchResultFragment_ViewBinding implements Unbinder {
  private DeviceSearchResultFragment target;

  private View viewDeviceSearchAgain;

  private View viewSearchDeviceBackIv;

  @UiThread
  public DeviceSearchResultFragment_ViewBinding(final DeviceSearchResultFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws for a missing or mistyped view, so the layout must contain
    // every id bound here.
    target.searchDeviceLoading = Utils.findRequiredViewAsType(source, R.id.search_device_loading, "field 'searchDeviceLoading'", RelativeLayout.class);
    target.deviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.device_recycler_view, "field 'deviceRecyclerView'", RecyclerView.class);
    // Views that are both a field and a click target are found once, cast for the field, and kept
    // here for unbinding.
    view = Utils.findRequiredView(source, R.id.device_search_again, "field 'deviceSearchAgain' and method 'onViewClicked'");
    target.deviceSearchAgain = Utils.castView(view, R.id.device_search_again, "field 'deviceSearchAgain'", Button.class);
    viewDeviceSearchAgain = view;
    view.setOnClickListener(new DeviceSearchResultFragment_ClickListener1(this, target));
    target.searchDeviceResult = Utils.findRequiredViewAsType(source, R.id.search_device_result, "field 'searchDeviceResult'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.search_device_back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.search_device_back_iv, "field 'mBackIv'", ImageView.class);
    viewSearchDeviceBackIv = view;
    view.setOnClickListener(new DeviceSearchResultFragment_ClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceSearchResultFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchDeviceLoading = null;
    target.deviceRecyclerView = null;
    target.deviceSearchAgain = null;
    target.searchDeviceResult = null;
    target.mBackIv = null;

    // Detaching the listeners stops late clicks from reaching a fragment whose view fields are now
    // null.
    viewDeviceSearchAgain.setOnClickListener(null);
    viewDeviceSearchAgain = null;
    viewSearchDeviceBackIv.setOnClickListener(null);
    viewSearchDeviceBackIv = null;
  }
}

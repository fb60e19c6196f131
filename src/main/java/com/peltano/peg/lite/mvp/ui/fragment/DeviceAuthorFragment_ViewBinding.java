/*
 * Attaches click listeners to the cancel, send and back views of DeviceAuthorFragment and removes
 * them again in unbind. No fragment fields are set, because the fragment holds no references to
 * these views.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltano.peg.lite.R;

public class DeviceAuthorFragment_ViewBinding implements Unbinder {
  private DeviceAuthorFragment target;

  private View viewCancel;

  private View viewSend;

  private View viewBackIv;

  @UiThread
  public DeviceAuthorFragment_ViewBinding(final DeviceAuthorFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; each found view is kept so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.device_author_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DeviceAuthorFragmentClickListener1(this,target));
    view = Utils.findRequiredView(source, R.id.device_author_send, "method 'onViewClicked'");
    viewSend = view;
    view.setOnClickListener(new DeviceAuthorFragmentClickListener2(this,target));
    view = Utils.findRequiredView(source, R.id.device_author_back_iv, "method 'onViewClicked'");
    viewBackIv = view;
    view.setOnClickListener(new DeviceAuthorFragmentClickListener3(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceAuthorFragment target = this.target;
    // Throws on a second call, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
  }
}

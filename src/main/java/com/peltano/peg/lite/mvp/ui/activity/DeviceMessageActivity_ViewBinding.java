/*
 * Connects the device message screen's layout to its activity. The constructor looks up five views
 * by id into the activity's fields and wires the back icon to onViewClicked through a debouncing
 * click listener; unbind later clears those fields and the listener. The one-argument constructor
 * searches the whole window's decor view.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltano.peg.lite.R;

public class DeviceMessageActivity_ViewBinding implements Unbinder {
  private DeviceMessageActivity target;

  private View backView;

  @UiThread
  public DeviceMessageActivity_ViewBinding(DeviceMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceMessageActivity_ViewBinding(final DeviceMessageActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mTitleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.device_message_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.device_message_pb, "field 'mProgress'", ProgressBar.class);
    target.mNoMsgIv = Utils.findRequiredViewAsType(source, R.id.device_message_no_msg_iv, "field 'mNoMsgIv'", ImageView.class);
    target.mNoMsgTv = Utils.findRequiredViewAsType(source, R.id.device_message_no_msg_tv, "field 'mNoMsgTv'", TextView.class);
    // The back icon has no field on the activity; it is kept in backView so unbind can remove its
    // listener. A missing view fails here with the quoted description.
    view = Utils.findRequiredView(source, R.id.common_back_iv, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMessageActivity target = this.target;
    // target is nulled just below, so a second call to unbind reaches this exception instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mRecyclerView = null;
    target.mProgress = null;
    target.mNoMsgIv = null;
    target.mNoMsgTv = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

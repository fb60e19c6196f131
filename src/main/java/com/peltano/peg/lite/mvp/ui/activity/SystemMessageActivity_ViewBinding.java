/*
 * Binds the system message screen's title, list, progress bar and empty-state views into the
 * activity's fields. It also attaches a click listener to the back icon, which is kept only in
 * this binding. unbind clears all of them and may run only once.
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
import butterknife.internal.Utils;

import com.peltano.peg.lite.R;

public class SystemMessageActivity_ViewBinding implements Unbinder {
  private SystemMessageActivity target;

  private View backView;

  @UiThread
  public SystemMessageActivity_ViewBinding(SystemMessageActivity target) {
    // The decor view root makes every id lookup cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemMessageActivity_ViewBinding(final SystemMessageActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mTitleTv'", TextView.class);
    // Each lookup throws if the id is absent or the view is not of the given class, so a layout
    // change that drops one of these views fails at binding time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.system_message_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.system_message_pb, "field 'mProgress'", ProgressBar.class);
    target.mNoMsgIv = Utils.findRequiredViewAsType(source, R.id.system_message_no_msg_iv, "field 'mNoMsgIv'", ImageView.class);
    target.mNoMsgTv = Utils.findRequiredViewAsType(source, R.id.system_message_no_msg_tv, "field 'mNoMsgTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_back_iv, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new SystemMessageClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMessageActivity target = this.target;
    // Null here means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mRecyclerView = null;
    target.mProgress = null;
    target.mNoMsgIv = null;
    target.mNoMsgTv = null;

    // Detaching the listener drops the back icon's reference to the listener built with this
    // binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}

/*
 * Binds the system message detail screen's title, date, message title and content text views into
 * the activity. It keeps the back icon so its click listener can be removed in unbind, which may
 * run only once.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltano.peg.lite.R;

public class SystemMessageDetailActivity_ViewBinding implements Unbinder {
  private SystemMessageDetailActivity target;

  private View backView;

  @UiThread
  public SystemMessageDetailActivity_ViewBinding(SystemMessageDetailActivity target) {
    // Looks up ids under the window's decor view, the root of the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemMessageDetailActivity_ViewBinding(final SystemMessageDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mTitleTv'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.system_detail_date, "field 'mDate'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.system_detail_title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.system_detail_content, "field 'mContent'", TextView.class);
    // The back icon has no activity field and is only given a listener.
    view = Utils.findRequiredView(source, R.id.common_back_iv, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new SystemMessageDetailClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMessageDetailActivity target = this.target;
    // Throws on a second unbind instead of using views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mDate = null;
    target.mTitle = null;
    target.mContent = null;

    // Removing the listener releases the listener object that holds this binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}

/*
 * Connects TermServiceActivity's title text, web view and progress bar to views in its layout, and
 * sends clicks on the back image to a TermServiceClickListener built with this binding and the
 * activity. The binding keeps the activity and the back view so that unbind can clear the
 * activity's fields and the click listener. unbind works only once.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltano.peg.lite.R;

public class TermServiceActivity_ViewBinding implements Unbinder {
  private TermServiceActivity target;

  private View backView;

  @UiThread
  public TermServiceActivity_ViewBinding(TermServiceActivity target) {
    // When no source view is given, views are looked up under the window's decor view, so the
    // activity's content must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermServiceActivity_ViewBinding(final TermServiceActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mTitleTv'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.term_service_webview, "field 'mWebView'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.term_service_pb, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.common_back_iv, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new TermServiceClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TermServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mWebView = null;
    target.mProgressBar = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

/*
 * Binds the question detail screen's title, WebView and progress bar into the activity and wires a
 * click listener onto the back icon, then undoes both in unbind. Lookups start from the given
 * root, which is the window's decor view in the one-argument constructor. Each id is required.
 * unbind clears the target first, so a second call throws IllegalStateException.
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

public class QuestionMessageDetailActivity_ViewBinding implements Unbinder {
  private QuestionMessageDetailActivity target;
  private View backView;

  @UiThread
  public QuestionMessageDetailActivity_ViewBinding(QuestionMessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionMessageDetailActivity_ViewBinding(final QuestionMessageDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mTitleTv'", TextView.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.question_detail_webview, "field 'mWebview'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.question_detail_pb, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.common_back_iv, "method 'onViewClicked'");
    // Held so unbind can remove the click listener from the same view.
    this.backView = view;
    view.setOnClickListener(new QuestionMessageDetailClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionMessageDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.mTitleTv = null;
      // Once this is null, the activity's null checks in onDestroy and showMessage skip the
      // WebView.
      target.mWebview = null;
      target.mProgressBar = null;
      this.backView.setOnClickListener(null);
      this.backView = null;
    }
  }
}

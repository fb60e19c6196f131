/*
 * Binds the question message screen's views into the activity's fields and wires a click listener
 * onto the back icon, then undoes both in unbind. The one-argument constructor searches from the
 * window's decor view. Every lookup is required, so a layout that lacks any of these ids fails at
 * binding time rather than at first use. unbind clears the target before anything else, so only
 * the first call succeeds.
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

public class QuestionMessageActivity_ViewBinding implements Unbinder {
  private QuestionMessageActivity target;
  private View backView;

  @UiThread
  public QuestionMessageActivity_ViewBinding(QuestionMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionMessageActivity_ViewBinding(final QuestionMessageActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mTitleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.question_message_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.question_message_pb, "field 'mProgress'", ProgressBar.class);
    target.mNoMsgIv = Utils.findRequiredViewAsType(source, R.id.question_message_no_msg_iv, "field 'mNoMsgIv'", ImageView.class);
    target.mNoMsgTv = Utils.findRequiredViewAsType(source, R.id.question_message_no_msg_tv, "field 'mNoMsgTv'", TextView.class);
    // The description string names the handler method, and it appears in the error if the back
    // icon id is missing.
    view = Utils.findRequiredView(source, R.id.common_back_iv, "method 'onViewClicked'");
    // The back view is kept so unbind can detach the listener from it.
    this.backView = view;
    view.setOnClickListener(new QuestionMessageClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionMessageActivity target = this.target;
    // A null target means unbind already ran; throwing makes a double unbind visible instead of
    // silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.mTitleTv = null;
      target.mRecyclerView = null;
      target.mProgress = null;
      target.mNoMsgIv = null;
      target.mNoMsgTv = null;
      this.backView.setOnClickListener(null);
      this.backView = null;
    }
  }
}

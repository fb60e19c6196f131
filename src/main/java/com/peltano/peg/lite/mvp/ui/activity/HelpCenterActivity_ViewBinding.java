/*
 * Binds six HelpCenterActivity fields by id and attaches click listeners to the back icon, the
 * ask-question button and the help_center_bt button, keeping each clicked view so unbind can
 * detach it. The single-argument constructor searches the window's decor view. unbind clears the
 * target first, so a second call throws IllegalStateException, and then nulls the fields and
 * removes the listeners.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.widget.MyGridView;

public class HelpCenterActivity_ViewBinding implements Unbinder {
  private HelpCenterActivity target;

  /**
   * Held only for unbind; the activity has no fields for these three views.
   */
  private View backView;
  private View askQuestionView;
  private View sendView;

  @UiThread
  public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpCenterActivity_ViewBinding(final HelpCenterActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted string names the field
    // in the message.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mTitleTv'", TextView.class);
    target.mQuestionLl = Utils.findRequiredViewAsType(source, R.id.help_center_question_ll, "field 'mQuestionLl'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.help_center_rv, "field 'mRecyclerView'", RecyclerView.class);
    // The view with this id must be a MyGridView, or the type check throws.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.help_center_grid_view, "field 'mGridView'", MyGridView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.help_center_scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.help_center_edit, "field 'mEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.common_back_iv, "method 'onViewClicked'");
    backView = view;
    // All three listeners receive this binding and the target; the activity's onViewClicked tells
    // the three views apart by id.
    view.setOnClickListener(new HelpCenterClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.help_center_ask_question, "method 'onViewClicked'");
    askQuestionView = view;
    view.setOnClickListener(new HelpCenterClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.help_center_bt, "method 'onViewClicked'");
    sendView = view;
    view.setOnClickListener(new HelpCenterClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mQuestionLl = null;
    target.mRecyclerView = null;
    target.mGridView = null;
    target.mScrollView = null;
    target.mEditText = null;

    // Removing the listeners stops the views from holding the binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
    askQuestionView.setOnClickListener(null);
    askQuestionView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}

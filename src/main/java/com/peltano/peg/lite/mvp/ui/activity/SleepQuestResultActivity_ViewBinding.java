/*
 * Binds the sleep result activity's three text views and routes clicks on the back icon and the
 * buy button to listener objects. Both clickable views are kept so unbind can detach their
 * listeners, and unbind may run only once.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltano.peg.lite.R;

public class SleepQuestResultActivity_ViewBinding implements Unbinder {
  private SleepQuestResultActivity target;

  private View backView;

  private View buyView;

  @UiThread
  public SleepQuestResultActivity_ViewBinding(SleepQuestResultActivity target) {
    // Searches ids under the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SleepQuestResultActivity_ViewBinding(final SleepQuestResultActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mTitleTv'", TextView.class);
    target.mResultTv = Utils.findRequiredViewAsType(source, R.id.sleep_quest_result_tv, "field 'mResultTv'", TextView.class);
    target.mCustomDes = Utils.findRequiredViewAsType(source, R.id.sleep_quest_result_custom_des, "field 'mCustomDes'", TextView.class);
    // Neither clickable view has a field on the activity, so these stored references are the only
    // way unbind reaches them.
    view = Utils.findRequiredView(source, R.id.common_back_iv, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new SleepQuestResultClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sleep_quest_result_buy, "method 'onViewClicked'");
    buyView = view;
    view.setOnClickListener(new SleepQuestResultClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepQuestResultActivity target = this.target;
    // A second unbind throws instead of touching views that are already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mResultTv = null;
    target.mCustomDes = null;

    // Clearing the listeners releases the listener objects that hold this binding and the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    buyView.setOnClickListener(null);
    buyView = null;
  }
}

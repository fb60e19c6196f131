/*
 * Wires the sleep questionnaire activity's views and click handlers when constructed, and releases
 * them in unbind. The constructor resolves each required view under the source root with Butter
 * Knife's Utils, which throws if an id is missing or the view has the wrong type. Each resolved
 * view is assigned straight into the activity's package-visible fields. Four views also get click
 * listeners, and this binding keeps those views so unbind can detach them. unbind clears the
 * activity fields and the listeners, and may run only once per binding.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltano.peg.lite.R;

public class SleepQuestActivity_ViewBinding implements Unbinder {
  private SleepQuestActivity target;

  /**
   * Views that carry click listeners are kept here because unbind must reach them again, including
   * the back icon, which has no field on the activity.
   */
  private View goSleepView;

  private View getBedView;

  private View submitView;

  private View backView;

  @UiThread
  public SleepQuestActivity_ViewBinding(SleepQuestActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SleepQuestActivity_ViewBinding(final SleepQuestActivity target, View source) {
    this.target = target;

    View view;
    target.mLoseSleepYes = Utils.findRequiredViewAsType(source, R.id.sleep_quest_rb_lose_sleep_yes, "field 'mLoseSleepYes'", RadioButton.class);
    target.mLoseSleepNo = Utils.findRequiredViewAsType(source, R.id.sleep_quest_rb_lose_sleep_no, "field 'mLoseSleepNo'", RadioButton.class);
    target.mLoseSleepLayout = Utils.findRequiredViewAsType(source, R.id.sleep_quest_rg_lose_sleep_layout, "field 'mLoseSleepLayout'", RadioGroup.class);
    target.mAwakeYes = Utils.findRequiredViewAsType(source, R.id.sleep_quest_rb_awake_yes, "field 'mAwakeYes'", RadioButton.class);
    target.mAwakeNo = Utils.findRequiredViewAsType(source, R.id.sleep_quest_rb_awake_no, "field 'mAwakeNo'", RadioButton.class);
    target.mAwakeLayout = Utils.findRequiredViewAsType(source, R.id.sleep_quest_rg_awake_layout, "field 'mAwakeLayout'", RadioGroup.class);
    target.mQuestProgress = Utils.findRequiredViewAsType(source, R.id.sleep_quest_progress, "field 'mQuestProgress'", RelativeLayout.class);
    target.mGoSleepTime = Utils.findRequiredViewAsType(source, R.id.go_sleep_time, "field 'mGoSleepTime'", TextView.class);
    // Fetched as a plain View first because the same view is cast for the mGoSleep field and is
    // also stored and given a listener. The description names both uses so that a lookup failure
    // reports both.
    view = Utils.findRequiredView(source, R.id.sleep_quest_go_sleep, "field 'mGoSleep' and method 'onViewClicked'");
    target.mGoSleep = Utils.castView(view, R.id.sleep_quest_go_sleep, "field 'mGoSleep'", LinearLayout.class);
    goSleepView = view;
    view.setOnClickListener(new SleepQuestClickListener(this, target));
    target.mGetBedTime = Utils.findRequiredViewAsType(source, R.id.get_bed_time, "field 'mGetBedTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sleep_quest_get_bed, "field 'mGetBed' and method 'onViewClicked'");
    target.mGetBed = Utils.castView(view, R.id.sleep_quest_get_bed, "field 'mGetBed'", LinearLayout.class);
    getBedView = view;
    view.setOnClickListener(new SleepQuestClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.sleep_quest_submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.sleep_quest_submit, "field 'mSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new SleepQuestClickListener3(this, target));
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mTitleTv'", TextView.class);
    // The back icon is bound only for clicks, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.common_back_iv, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new SleepQuestClickListener4(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepQuestActivity target = this.target;
    // A null target means unbind already ran, and throwing here stops a second call from
    // dereferencing the views already cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoseSleepYes = null;
    target.mLoseSleepNo = null;
    target.mLoseSleepLayout = null;
    target.mAwakeYes = null;
    target.mAwakeNo = null;
    target.mAwakeLayout = null;
    target.mQuestProgress = null;
    target.mGoSleepTime = null;
    target.mGoSleep = null;
    target.mGetBedTime = null;
    target.mGetBed = null;
    target.mSubmit = null;
    target.mTitleTv = null;

    // Removing the listeners drops the views' references to listener objects, which were
    // constructed with this binding and the activity.
    goSleepView.setOnClickListener(null);
    goSleepView = null;
    getBedView.setOnClickListener(null);
    getBedView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

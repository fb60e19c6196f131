/*
 * Binds AddStrokeFragment's annotated views by id and wires click handling for seven of them. The
 * constructor finds each required view and casts it into the matching fragment field. For the
 * clickable ones it also keeps the view and sets a listener built from this binding and the
 * target. unbind reverses both steps and may run only once.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltano.peg.lite.R;

public class AddStrokeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the check that rejects a second unbind.
   */
  private AddStrokeFragment target;

  private View viewBack;

  private View viewGoSleepTime;

  private View viewGetBedTime;

  private View viewFormCity;

  private View viewToCity;

  private View viewDateLeave;

  private View viewAddStroke;

  @UiThread
  public AddStrokeFragment_ViewBinding(final AddStrokeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and castView throws if the view is
    // not of the given class; the quoted strings only feed those error messages.
    view = Utils.findRequiredView(source, R.id.add_stroke_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.add_stroke_back, "field 'mBack'", ImageView.class);
    // Each clickable view is kept in its own field so unbind can remove its listener later.
    viewBack = view;
    view.setOnClickListener(new AddStrokeFragmentClickListener1(this,target));
    view = Utils.findRequiredView(source, R.id.add_stroke_go_sleep_time, "field 'mGoSleepTime' and method 'onViewClicked'");
    target.mGoSleepTime = Utils.castView(view, R.id.add_stroke_go_sleep_time, "field 'mGoSleepTime'", TextView.class);
    viewGoSleepTime = view;
    view.setOnClickListener(new AddStrokeFragmentClickListener2(this,target));
    view = Utils.findRequiredView(source, R.id.add_stroke_get_bed_time, "field 'mGetBedTime' and method 'onViewClicked'");
    target.mGetBedTime = Utils.castView(view, R.id.add_stroke_get_bed_time, "field 'mGetBedTime'", TextView.class);
    viewGetBedTime = view;
    view.setOnClickListener(new AddStrokeFragmentClickListener3(this,target));
    view = Utils.findRequiredView(source, R.id.add_stroke_form_city_name, "field 'mFormCity' and method 'onViewClicked'");
    target.mFormCity = Utils.castView(view, R.id.add_stroke_form_city_name, "field 'mFormCity'", TextView.class);
    viewFormCity = view;
    view.setOnClickListener(new AddStrokeFragmentClickListener4(this,target));
    view = Utils.findRequiredView(source, R.id.add_stroke_to_city_name, "field 'mToCity' and method 'onViewClicked'");
    target.mToCity = Utils.castView(view, R.id.add_stroke_to_city_name, "field 'mToCity'", TextView.class);
    viewToCity = view;
    view.setOnClickListener(new AddStrokeFragmentClickListener5(this,target));
    view = Utils.findRequiredView(source, R.id.add_stroke_date_leave_date, "field 'mDateLeave' and method 'onViewClicked'");
    target.mDateLeave = Utils.castView(view, R.id.add_stroke_date_leave_date, "field 'mDateLeave'", TextView.class);
    viewDateLeave = view;
    view.setOnClickListener(new AddStrokeFragmentClickListener6(this,target));
    // The two arrow images are bound without a listener, so no view field is kept for them.
    target.mFromCityDown = Utils.findRequiredViewAsType(source, R.id.add_stroke_form_city_down, "field 'mFromCityDown'", ImageView.class);
    target.mToCityDown = Utils.findRequiredViewAsType(source, R.id.add_stroke_to_city_down, "field 'mToCityDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add_stroke_bt, "field 'mAddStroke' and method 'onViewClicked'");
    target.mAddStroke = Utils.castView(view, R.id.add_stroke_bt, "field 'mAddStroke'", Button.class);
    viewAddStroke = view;
    view.setOnClickListener(new AddStrokeFragmentClickListener7(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddStrokeFragment target = this.target;
    // A second call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's fields so it no longer refers to the destroyed views.
    target.mBack = null;
    target.mGoSleepTime = null;
    target.mGetBedTime = null;
    target.mFormCity = null;
    target.mToCity = null;
    target.mDateLeave = null;
    target.mFromCityDown = null;
    target.mToCityDown = null;
    target.mAddStroke = null;

    // Removing the listeners drops the views' references to this binding and the fragment.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewGoSleepTime.setOnClickListener(null);
    viewGoSleepTime = null;
    viewGetBedTime.setOnClickListener(null);
    viewGetBedTime = null;
    viewFormCity.setOnClickListener(null);
    viewFormCity = null;
    viewToCity.setOnClickListener(null);
    viewToCity = null;
    viewDateLeave.setOnClickListener(null);
    viewDateLeave = null;
    viewAddStroke.setOnClickListener(null);
    viewAddStroke = null;
  }
}

/*
 * Connects SleepModeFragment to its inflated layout. The constructor finds each view by id in
 * source, casts it into the matching fragment field, and gives the seven clickable views a
 * SleepModeClickListener built from this binding and the fragment. unbind clears the target, nulls
 * every bound field and removes each click listener. The description strings name the field and
 * handler, and appear in the error Butterknife raises when a required view is missing or has the
 * wrong type.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.widget.CommonShapeButton;

public class SleepModeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private SleepModeFragment target;

  /**
   * Clickable views are kept so that unbind can detach their listeners, including the question
   * view, which has no field in the fragment.
   */
  private View buttonView;
  private View refreshView;
  private View timeDiffView;
  private View userView;
  private View changeSchemeView;
  private View middleBgView;
  private View questionView;

  @UiThread
  public SleepModeFragment_ViewBinding(final SleepModeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view while the field is cast and the
    // listener is attached.
    View view;
    target.mStatePicture = Utils.findRequiredViewAsType(source, R.id.sleep_mode_state_picture, "field 'mStatePicture'", ImageView.class);
    target.mStateDes = Utils.findRequiredViewAsType(source, R.id.sleep_mode_state_des, "field 'mStateDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sleep_mode_bt, "field 'mButton' and method 'onViewClicked'");
    target.mButton = Utils.castView(view, R.id.sleep_mode_bt, "field 'mButton'", Button.class);
    buttonView = view;
    view.setOnClickListener(new SleepModeClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.sleep_mode_refresh, "field 'mGoRefresh' and method 'onViewClicked'");
    target.mGoRefresh = Utils.castView(view, R.id.sleep_mode_refresh, "field 'mGoRefresh'", TextView.class);
    refreshView = view;
    view.setOnClickListener(new SleepModeClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.sleep_mode_time_diff, "field 'mGoTimeDiff' and method 'onViewClicked'");
    target.mGoTimeDiff = Utils.castView(view, R.id.sleep_mode_time_diff, "field 'mGoTimeDiff'", TextView.class);
    timeDiffView = view;
    view.setOnClickListener(new SleepModeClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.sleep_mode_user, "field 'mUser' and method 'onViewClicked'");
    target.mUser = Utils.castView(view, R.id.sleep_mode_user, "field 'mUser'", ImageView.class);
    userView = view;
    view.setOnClickListener(new SleepModeClickListener4(this, target));
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.sleep_mode_root, "field 'mRelativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sleep_mode_change_scheme, "field 'mChangeScheme' and method 'onViewClicked'");
    target.mChangeScheme = Utils.castView(view, R.id.sleep_mode_change_scheme, "field 'mChangeScheme'", CommonShapeButton.class);
    changeSchemeView = view;
    view.setOnClickListener(new SleepModeClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.sleep_mode_middle_bg, "field 'mMiddleBackground' and method 'onViewClicked'");
    target.mMiddleBackground = Utils.castView(view, R.id.sleep_mode_middle_bg, "field 'mMiddleBackground'", ImageView.class);
    middleBgView = view;
    view.setOnClickListener(new SleepModeClickListener6(this, target));
    target.mUseTime = Utils.findRequiredViewAsType(source, R.id.sleep_mode_use_time_tv, "field 'mUseTime'", TextView.class);
    // Only a listener is attached here, because the fragment has no field for the question view.
    view = Utils.findRequiredView(source, R.id.sleep_mode_question, "method 'onViewClicked'");
    questionView = view;
    view.setOnClickListener(new SleepModeClickListener7(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    SleepModeFragment target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatePicture = null;
    target.mStateDes = null;
    target.mButton = null;
    target.mGoRefresh = null;
    target.mGoTimeDiff = null;
    target.mUser = null;
    target.mRelativeLayout = null;
    target.mChangeScheme = null;
    target.mMiddleBackground = null;
    target.mUseTime = null;

    // Detaching the listeners means these views no longer hold listeners built with the fragment
    // after unbinding.
    buttonView.setOnClickListener(null);
    buttonView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    timeDiffView.setOnClickListener(null);
    timeDiffView = null;
    userView.setOnClickListener(null);
    userView = null;
    changeSchemeView.setOnClickListener(null);
    changeSchemeView = null;
    middleBgView.setOnClickListener(null);
    middleBgView = null;
    questionView.setOnClickListener(null);
    questionView = null;
  }
}

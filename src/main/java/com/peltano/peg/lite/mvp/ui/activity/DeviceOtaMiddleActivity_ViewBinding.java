/*
 * Connects the OTA waiting screen's layout to its activity. Three views are looked up by id into
 * its fields, and the single button is both stored as mButton and wired through a debouncing
 * listener to onViewClicked. unbind clears the four fields and the listener, and may be called
 * only once.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.peltano.peg.lite.R;

public class DeviceOtaMiddleActivity_ViewBinding implements Unbinder {
  private DeviceOtaMiddleActivity target;

  private View buttonView;

  @UiThread
  public DeviceOtaMiddleActivity_ViewBinding(DeviceOtaMiddleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceOtaMiddleActivity_ViewBinding(final DeviceOtaMiddleActivity target, View source) {
    this.target = target;

    View view;
    target.mMiddleTitle = Utils.findRequiredViewAsType(source, R.id.device_ota_middle_title, "field 'mMiddleTitle'", TextView.class);
    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.device_ota_middle_subtitle, "field 'mSubtitle'", TextView.class);
    target.mAnimation = Utils.findRequiredViewAsType(source, R.id.device_ota_middle_animation, "field 'mAnimation'", LottieAnimationView.class);
    // One lookup serves both the field and the click handler; castView then checks that the found
    // view is a Button.
    view = Utils.findRequiredView(source, R.id.device_ota_middle_bt, "field 'mButton' and method 'onViewClicked'");
    target.mButton = Utils.castView(view, R.id.device_ota_middle_bt, "field 'mButton'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceOtaMiddleActivity target = this.target;
    // target is nulled right after this check, so a second unbind ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMiddleTitle = null;
    target.mSubtitle = null;
    target.mAnimation = null;
    target.mButton = null;

    // buttonView still holds the button after mButton is cleared, so its listener can be removed.
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}

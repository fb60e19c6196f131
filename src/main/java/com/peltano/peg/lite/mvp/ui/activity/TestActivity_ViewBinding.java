/*
 * Assigns TestActivity's ripple and rocket LottieAnimationView fields from the layout and clears
 * them again in unbind, which refuses a second call. When no source view is given, lookups start
 * at the window's decor view.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.peltano.peg.lite.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a LottieAnimationView,
    // so a layout mismatch fails at bind time rather than later.
    target.mRippleAnim = Utils.findRequiredViewAsType(source, R.id.test_activity_ripple, "field 'mRippleAnim'", LottieAnimationView.class);
    target.mRocketAnim = Utils.findRequiredViewAsType(source, R.id.test_activity_rocket, "field 'mRocketAnim'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRippleAnim = null;
    target.mRocketAnim = null;
  }
}

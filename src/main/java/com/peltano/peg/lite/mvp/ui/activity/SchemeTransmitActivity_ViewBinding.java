/*
 * Connects SchemeTransmitActivity's annotated fields and its retry click to the inflated views.
 * The constructor looks up the title, the state text, the animation view and the retry button by
 * id and writes them into the activity's fields. It also attaches a click listener to the retry
 * button. unbind nulls those fields and removes the listener, and a second unbind throws.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.widget.CommonShapeButton;

public class SchemeTransmitActivity_ViewBinding implements Unbinder {
  private SchemeTransmitActivity target;

  private View clickView;

  @UiThread
  public SchemeTransmitActivity_ViewBinding(SchemeTransmitActivity target) {
    // With no source given, views are looked up from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchemeTransmitActivity_ViewBinding(final SchemeTransmitActivity target, View source) {
    this.target = target;

    target.mTransmitTitle = Utils.findRequiredViewAsType(source, R.id.scheme_transmit_title, "field 'mTransmitTitle'", TextView.class);
    target.mTransmitState = Utils.findRequiredViewAsType(source, R.id.scheme_transmit_state, "field 'mTransmitState'", TextView.class);
    target.mTransmitAnimate = Utils.findRequiredViewAsType(source, R.id.scheme_transmit_animate, "field 'mTransmitAnimate'", LottieAnimationView.class);
    // One lookup serves both the mAgain field and the click handler, and clickView keeps it so
    // unbind can remove the listener.
    View view = Utils.findRequiredView(source, R.id.scheme_transmit_try_again, "field 'mAgain' and method 'onViewClicked'");
    target.mAgain = Utils.castView(view, R.id.scheme_transmit_try_again, "field 'mAgain'", CommonShapeButton.class);
    clickView = view;
    clickView.setOnClickListener(new SchemeTransmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SchemeTransmitActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTransmitTitle = null;
    target.mTransmitState = null;
    target.mTransmitAnimate = null;
    target.mAgain = null;

    // The listener was built with the activity, so removing it stops the button from keeping the
    // activity reachable.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}

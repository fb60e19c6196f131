/*
 * Binds the submit screen's title, status text, animation view and try-again button into the
 * activity, and routes the button's clicks through a QuestionSubmitClickListener. The button is
 * found once and used both as the mSubmit field, after a typed cast, and as the click target.
 * unbind clears the target first, so a second call throws. It then drops every bound field and
 * detaches the listener.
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

public class QuestionSubmitActivity_ViewBinding implements Unbinder {
  private QuestionSubmitActivity target;
  private View tryAgainView;

  @UiThread
  public QuestionSubmitActivity_ViewBinding(QuestionSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionSubmitActivity_ViewBinding(final QuestionSubmitActivity target, View source) {
    this.target = target;

    View view;
    target.mSubmitTitle = Utils.findRequiredViewAsType(source, R.id.question_submit_title, "field 'mSubmitTitle'", TextView.class);
    target.mSubmitState = Utils.findRequiredViewAsType(source, R.id.question_submit_state, "field 'mSubmitState'", TextView.class);
    target.mSubmitAnimate = Utils.findRequiredViewAsType(source, R.id.question_submit_animate, "field 'mSubmitAnimate'", LottieAnimationView.class);
    // The description names both the field and the handler, because this one view serves as both.
    view = Utils.findRequiredView(source, R.id.question_submit_try_again, "field 'mSubmit' and method 'onViewClicked'");
    // castView fails here at binding time if the view with this id is not a CommonShapeButton,
    // rather than when the field is first used.
    target.mSubmit = Utils.castView(view, R.id.question_submit_try_again, "field 'mSubmit'", CommonShapeButton.class);
    // Kept so unbind can detach the click listener from the same view.
    this.tryAgainView = view;
    view.setOnClickListener(new QuestionSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionSubmitActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.mSubmitTitle = null;
      target.mSubmitState = null;
      target.mSubmitAnimate = null;
      target.mSubmit = null;
      this.tryAgainView.setOnClickListener(null);
      this.tryAgainView = null;
    }
  }
}

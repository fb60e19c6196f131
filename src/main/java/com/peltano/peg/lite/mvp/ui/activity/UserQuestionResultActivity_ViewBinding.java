/*
 * Butter Knife binding for UserQuestionResultActivity. The constructor finds the six required
 * views and assigns them to the activity's fields. It also attaches UserQuestionResultBindingClick
 * to the back image and UserQuestionResultBindingClickAlt to the result button. unbind reverses
 * this: it nulls the fields, detaches both listeners and allows only one call.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.peltano.peg.lite.R;

public class UserQuestionResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private UserQuestionResultActivity target;

  /**
   * Back image view, kept only so unbind can remove its click listener.
   */
  private View view2131297057;

  /**
   * Result button view, kept only so unbind can remove its click listener.
   */
  private View view2131297058;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * or the required lookups throw.
   */
  @UiThread
  public UserQuestionResultActivity_ViewBinding(UserQuestionResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserQuestionResultActivity_ViewBinding(final UserQuestionResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view is of
    // another type; the string names the field in that message.
    target.mScoreProgress = Utils.findRequiredViewAsType(source, R.id.user_question_result_score_progress, "field 'mScoreProgress'", LottieAnimationView.class);
    target.mScore = Utils.findRequiredViewAsType(source, R.id.user_question_result_score, "field 'mScore'", TextView.class);
    target.mResultAnalyse = Utils.findRequiredViewAsType(source, R.id.user_question_result_analyse, "field 'mResultAnalyse'", TextView.class);
    target.mResultAdvise = Utils.findRequiredViewAsType(source, R.id.user_question_result_advise, "field 'mResultAdvise'", TextView.class);
    target.mResultScheme = Utils.findRequiredViewAsType(source, R.id.user_question_result_scheme, "field 'mResultScheme'", TextView.class);
    target.mRootImage = Utils.findRequiredViewAsType(source, R.id.user_question_result_root_iv, "field 'mRootImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_question_result_back_iv, "method 'onViewClicked'");
    view2131297057 = view;
    view.setOnClickListener(new UserQuestionResultBindingClick(this, target));
    view = Utils.findRequiredView(source, R.id.user_question_result_bt, "method 'onViewClicked'");
    view2131297058 = view;
    view.setOnClickListener(new UserQuestionResultBindingClickAlt(this, target));
  }

  /**
   * Throws IllegalStateException on a second call; otherwise it drops every view reference and
   * listener, so the views can be freed with the layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserQuestionResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScoreProgress = null;
    target.mScore = null;
    target.mResultAnalyse = null;
    target.mResultAdvise = null;
    target.mResultScheme = null;
    target.mRootImage = null;

    view2131297057.setOnClickListener(null);
    view2131297057 = null;
    view2131297058.setOnClickListener(null);
    view2131297058 = null;
  }
}

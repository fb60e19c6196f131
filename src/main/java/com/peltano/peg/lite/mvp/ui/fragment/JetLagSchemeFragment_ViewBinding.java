/*
 * Binds the views of a JetLagSchemeFragment layout to the fragment's fields and sends clicks on
 * four of them to the fragment's onViewClicked. unbind later undoes both. The constructor looks up
 * each required view in source by id, checks and casts it to the field's type, and stores it on
 * target. The four clickable views are also kept in this object's own fields, so unbind can detach
 * their listeners. unbind is meant to run once after construction: it clears target first, so a
 * second call throws IllegalStateException, and it nulls every field the constructor filled.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltano.peg.lite.R;

public class JetLagSchemeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind. A null value means the bindings
   * were already released.
   */
  private JetLagSchemeFragment target;

  /**
   * The four clickable views are held here only so unbind can remove their listeners without
   * looking up the ids again.
   */
  private View viewUser;

  private View viewQuestion;

  private View viewRefresh;

  private View viewSleep;

  @UiThread
  public JetLagSchemeFragment_ViewBinding(final JetLagSchemeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source. The description names the field
    // and method that needed the view and goes into the error message.
    view = Utils.findRequiredView(source, R.id.jet_lag_scheme_user, "field 'mUser' and method 'onViewClicked'");
    target.mUser = Utils.castView(view, R.id.jet_lag_scheme_user, "field 'mUser'", ImageView.class);
    viewUser = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another one, so a fast
    // double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so one handler on the fragment serves all four clickable
        // views.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jet_lag_scheme_question, "field 'mQuestion' and method 'onViewClicked'");
    target.mQuestion = Utils.castView(view, R.id.jet_lag_scheme_question, "field 'mQuestion'", ImageView.class);
    viewQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need a field but no listener are looked up and cast in one step.
    target.mStatePicture = Utils.findRequiredViewAsType(source, R.id.jet_lag_scheme_state_picture, "field 'mStatePicture'", ImageView.class);
    target.mStateDes = Utils.findRequiredViewAsType(source, R.id.jet_lag_scheme_state_des, "field 'mStateDes'", TextView.class);
    target.mNextTime = Utils.findRequiredViewAsType(source, R.id.jet_lag_scheme_next_time, "field 'mNextTime'", TextView.class);
    target.mFromCity = Utils.findRequiredViewAsType(source, R.id.jet_lag_scheme_from_city, "field 'mFromCity'", Button.class);
    target.mFromCityRv = Utils.findRequiredViewAsType(source, R.id.jet_lag_scheme_from_city_rv, "field 'mFromCityRv'", RecyclerView.class);
    target.mToCity = Utils.findRequiredViewAsType(source, R.id.jet_lag_scheme_to_city, "field 'mToCity'", Button.class);
    target.mToCityRv = Utils.findRequiredViewAsType(source, R.id.jet_lag_scheme_to_city_rv, "field 'mToCityRv'", RecyclerView.class);
    target.mCancelBt = Utils.findRequiredViewAsType(source, R.id.jet_lag_scheme_cancel_bt, "field 'mCancelBt'", Button.class);
    view = Utils.findRequiredView(source, R.id.jet_lag_scheme_refresh, "field 'mRefresh' and method 'onViewClicked'");
    target.mRefresh = Utils.castView(view, R.id.jet_lag_scheme_refresh, "field 'mRefresh'", TextView.class);
    viewRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jet_lag_scheme_sleep, "field 'mSleep' and method 'onViewClicked'");
    target.mSleep = Utils.castView(view, R.id.jet_lag_scheme_sleep, "field 'mSleep'", TextView.class);
    viewSleep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mProgressTv = Utils.findRequiredViewAsType(source, R.id.jet_lag_scheme_progress_tv, "field 'mProgressTv'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.jet_lag_scheme_progress, "field 'mProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JetLagSchemeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind call fails at the check
    // above.
    this.target = null;

    target.mUser = null;
    target.mQuestion = null;
    target.mStatePicture = null;
    target.mStateDes = null;
    target.mNextTime = null;
    target.mFromCity = null;
    target.mFromCityRv = null;
    target.mToCity = null;
    target.mToCityRv = null;
    target.mCancelBt = null;
    target.mRefresh = null;
    target.mSleep = null;
    target.mProgressTv = null;
    target.mProgress = null;

    // Removing each listener drops the anonymous listener object, which holds the fragment, from
    // the view.
    viewUser.setOnClickListener(null);
    viewUser = null;
    viewQuestion.setOnClickListener(null);
    viewQuestion = null;
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
    viewSleep.setOnClickListener(null);
    viewSleep = null;
  }
}

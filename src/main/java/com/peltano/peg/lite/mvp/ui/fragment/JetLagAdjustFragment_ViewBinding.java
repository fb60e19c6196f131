/*
 * Connects JetLagAdjustFragment's fields to views in the inflated layout and routes taps on five
 * of them to onViewClicked. The constructor looks up each required view, keeps the clickable ones
 * in private fields and gives each a DebouncingOnClickListener. unbind reverses this by nulling
 * the fragment's fields and removing the listeners, and it may run only once.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltano.peg.lite.R;

public class JetLagAdjustFragment_ViewBinding implements Unbinder {
  private JetLagAdjustFragment target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View userView;

  private View buttonView;

  private View refreshView;

  private View sleepView;

  private View questionView;

  @UiThread
  public JetLagAdjustFragment_ViewBinding(final JetLagAdjustFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method if the id is missing from
    // the layout; castView throws the same way on a type mismatch.
    view = Utils.findRequiredView(source, R.id.jet_lag_user, "field 'mUser' and method 'onViewClicked'");
    target.mUser = Utils.castView(view, R.id.jet_lag_user, "field 'mUser'", ImageView.class);
    userView = view;
    // The debouncing listener filters rapid repeat taps before they reach onViewClicked, which
    // then dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mStatePicture = Utils.findRequiredViewAsType(source, R.id.jet_lag_state_picture, "field 'mStatePicture'", ImageView.class);
    target.mStateDes = Utils.findRequiredViewAsType(source, R.id.jet_lag_state_des, "field 'mStateDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jet_lag_bt, "field 'jetLagButton' and method 'onViewClicked'");
    target.jetLagButton = Utils.castView(view, R.id.jet_lag_bt, "field 'jetLagButton'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jet_lag_refresh, "field 'mRefresh' and method 'onViewClicked'");
    target.mRefresh = Utils.castView(view, R.id.jet_lag_refresh, "field 'mRefresh'", TextView.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jet_lag_sleep, "field 'mSleep' and method 'onViewClicked'");
    target.mSleep = Utils.castView(view, R.id.jet_lag_sleep, "field 'mSleep'", TextView.class);
    sleepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The help icon has no field in the fragment, so only its listener is set, and the view is
    // kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.jet_lag_question, "method 'onViewClicked'");
    questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JetLagAdjustFragment target = this.target;
    // target is cleared before anything else, so any later call takes this throwing branch.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUser = null;
    target.mStatePicture = null;
    target.mStateDes = null;
    target.jetLagButton = null;
    target.mRefresh = null;
    target.mSleep = null;

    // Removing the listeners drops the references to the fragment that the anonymous listener
    // classes hold.
    userView.setOnClickListener(null);
    userView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    sleepView.setOnClickListener(null);
    sleepView = null;
    questionView.setOnClickListener(null);
    questionView = null;
  }
}

/*
 * Binds the views of a RefreshModeFragment layout to the fragment's fields and sends clicks on
 * five of them to the fragment's onViewClicked. unbind later undoes both. The constructor looks up
 * each required view by id, casts it to the field's type, and stores it on target. The clickable
 * views are also kept here so their listeners can be removed. unbind is meant to run once: it
 * clears target first, so a repeat call throws IllegalStateException, then nulls the six fields
 * and detaches all five listeners.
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

public class RefreshModeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind. A null value means the bindings were already released.
   */
  private RefreshModeFragment target;

  /**
   * The five clickable views are held only so unbind can remove their listeners without a new
   * lookup.
   */
  private View viewUser;

  private View viewButton;

  private View viewTimeDiff;

  private View viewSleep;

  private View viewQuestion;

  @UiThread
  public RefreshModeFragment_ViewBinding(final RefreshModeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.refresh_mode_user, "field 'mUser' and method 'onViewClicked'");
    target.mUser = Utils.castView(view, R.id.refresh_mode_user, "field 'mUser'", ImageView.class);
    viewUser = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another one, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mStatePicture = Utils.findRequiredViewAsType(source, R.id.refresh_mode_state_picture, "field 'mStatePicture'", ImageView.class);
    target.mStateDes = Utils.findRequiredViewAsType(source, R.id.refresh_mode_state_des, "field 'mStateDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refresh_mode_bt, "field 'mButton' and method 'onViewClicked'");
    target.mButton = Utils.castView(view, R.id.refresh_mode_bt, "field 'mButton'", Button.class);
    viewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh_mode_time_diff, "field 'mTimeDiff' and method 'onViewClicked'");
    target.mTimeDiff = Utils.castView(view, R.id.refresh_mode_time_diff, "field 'mTimeDiff'", TextView.class);
    viewTimeDiff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh_mode_sleep, "field 'mSleep' and method 'onViewClicked'");
    target.mSleep = Utils.castView(view, R.id.refresh_mode_sleep, "field 'mSleep'", TextView.class);
    viewSleep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The question view has no field on the fragment and is stored only here. For that reason
    // unbind clears its listener but has no fragment field to null.
    view = Utils.findRequiredView(source, R.id.refresh_mode_question, "method 'onViewClicked'");
    viewQuestion = view;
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
    RefreshModeFragment target = this.target;
    // This guard makes a second unbind fail loudly instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUser = null;
    target.mStatePicture = null;
    target.mStateDes = null;
    target.mButton = null;
    target.mTimeDiff = null;
    target.mSleep = null;

    // Removing each listener drops the anonymous listener object, which holds the fragment, from
    // the view.
    viewUser.setOnClickListener(null);
    viewUser = null;
    viewButton.setOnClickListener(null);
    viewButton = null;
    viewTimeDiff.setOnClickListener(null);
    viewTimeDiff = null;
    viewSleep.setOnClickListener(null);
    viewSleep = null;
    viewQuestion.setOnClickListener(null);
    viewQuestion = null;
  }
}

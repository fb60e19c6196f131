/*
 * Sets mRemainTime from the inflated view on construction and clears it in unbind;
 * findRequiredViewAsType fails if the view is absent or of another type.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltano.peg.lite.R;

public class FullScreenDialog_ViewBinding implements Unbinder {
  private FullScreenDialog target;

  @UiThread
  public FullScreenDialog_ViewBinding(FullScreenDialog target, View source) {
    this.target = target;

    target.mRemainTime = Utils.findRequiredViewAsType(source, R.id.transparent_dialog_second_tv, "field 'mRemainTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenDialog target = this.target;
    // A second unbind throws here, which FullScreenDialog.onDestroyView catches.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRemainTime = null;
  }
}

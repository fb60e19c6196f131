/*
 * Binds the password-reset screen's views into fields of a ForgetPasswordActivity and wires click
 * listeners on the four clear icons and the back icon, then releases all of it on unbind. The
 * constructor looks up each view by id in the source view, checks it against the field's type, and
 * keeps its own reference to each clickable view so that unbind can detach the listener later.
 * Each listener is built with this binding and the target. unbind works only once: it nulls the
 * target first, so a second call throws IllegalStateException.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltano.peg.lite.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here marks the bindings as already
   * released.
   */
  private ForgetPasswordActivity target;

  /**
   * These five views are held only so unbind can remove their click listeners; the matching fields
   * on the target are cleared separately.
   */
  private View phoneDeleteView;
  private View verificationDeleteView;
  private View passwordDeleteView;
  private View passwordDoubleDeleteView;
  private View backView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Searches the window's decor view, so every id below must be somewhere in the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted string names the field in that error.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mTitleTv'", TextView.class);
    target.mVerificationTv = Utils.findRequiredViewAsType(source, R.id.forget_acquire_verification_tv, "field 'mVerificationTv'", TextView.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.forget_password_submit, "field 'mSubmit'", Button.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.forget_phone_edit, "field 'mPhoneEdit'", EditText.class);
    // Clickable views are fetched as a plain View first, so the same reference can be stored and
    // given the listener; castView then fills the typed field.
    view = Utils.findRequiredView(source, R.id.forget_delete_phone, "field 'mPhoneDelete' and method 'onViewClicked'");
    target.mPhoneDelete = Utils.castView(view, R.id.forget_delete_phone, "field 'mPhoneDelete'", ImageView.class);
    phoneDeleteView = view;
    view.setOnClickListener(new ForgetPasswordClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.forget_delete_code, "field 'mVerificationDelete' and method 'onViewClicked'");
    target.mVerificationDelete = Utils.castView(view, R.id.forget_delete_code, "field 'mVerificationDelete'", ImageView.class);
    verificationDeleteView = view;
    view.setOnClickListener(new ForgetPasswordClickListener2(this, target));
    target.mVerificationEdit = Utils.findRequiredViewAsType(source, R.id.verification_edit, "field 'mVerificationEdit'", EditText.class);
    target.mPasswordEdit = Utils.findRequiredViewAsType(source, R.id.forget_password_password_edit, "field 'mPasswordEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_password_delete, "field 'mPasswordDelete' and method 'onViewClicked'");
    target.mPasswordDelete = Utils.castView(view, R.id.forget_password_delete, "field 'mPasswordDelete'", ImageView.class);
    passwordDeleteView = view;
    view.setOnClickListener(new ForgetPasswordClickListener3(this, target));
    target.mPasswordDoubleEdit = Utils.findRequiredViewAsType(source, R.id.forget_password_double_edit, "field 'mPasswordDoubleEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_password_double_delete, "field 'mPasswordDoubleDelete' and method 'onViewClicked'");
    target.mPasswordDoubleDelete = Utils.castView(view, R.id.forget_password_double_delete, "field 'mPasswordDoubleDelete'", ImageView.class);
    passwordDoubleDeleteView = view;
    view.setOnClickListener(new ForgetPasswordClickListener4(this, target));
    // The back icon has no field on the activity, only a listener, so backView is the only
    // reference kept to it.
    view = Utils.findRequiredView(source, R.id.common_back_iv, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new ForgetPasswordClickListener5(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // Guards against a second unbind after the bindings were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call fails the check above.
    this.target = null;

    target.mTitleTv = null;
    target.mVerificationTv = null;
    target.mSubmit = null;
    target.mPhoneEdit = null;
    target.mPhoneDelete = null;
    target.mVerificationDelete = null;
    target.mVerificationEdit = null;
    target.mPasswordEdit = null;
    target.mPasswordDelete = null;
    target.mPasswordDoubleEdit = null;
    target.mPasswordDoubleDelete = null;

    // Each listener was built with this binding and the target, so removing it stops the view from
    // holding references to them.
    phoneDeleteView.setOnClickListener(null);
    phoneDeleteView = null;
    verificationDeleteView.setOnClickListener(null);
    verificationDeleteView = null;
    passwordDeleteView.setOnClickListener(null);
    passwordDeleteView = null;
    passwordDoubleDeleteView.setOnClickListener(null);
    passwordDoubleDeleteView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

/*
 * Fills ChangePasswordActivity's eleven view fields from a source view and attaches a click
 * listener to each of its five clickable views; unbind reverses both. Each of the four clear icons
 * is looked up once as a plain View and then cast into its typed activity field. That View is also
 * kept here, as is the back arrow, so unbind can remove their listeners after the activity's
 * fields are nulled. Submit and the verification-code text get no listener here.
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

/**
 * ButterKnife代码ChangePasswordActivity绑定类
 *
 * @see ChangePasswordActivity
 */
public class ChangePasswordActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the bindings as already cleared.
     */
    private ChangePasswordActivity target;

    /**
     * These are the same View objects as the matching activity fields. They are kept here so
     * listeners can still be detached after those fields are nulled; the back arrow has no
     * activity field at all.
     */
    private View backView;
    private View phoneDeleteView;
    private View verificationDeleteView;
    private View passwordDeleteView;
    private View passwordDoubleDeleteView;

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity activity) {
        // Uses the decor view as the search root, so setContentView must already have run.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view is of another type.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mTitleTv'", TextView.class);
        target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.forget_phone_edit, "field 'mPhoneEdit'", EditText.class);
        // The description names both the field and the method, so a missing view points at both
        // uses in the error.
        phoneDeleteView = Utils.findRequiredView(source, R.id.forget_delete_phone, "field 'mPhoneDelete' and method 'onViewClicked'");
        // castView checks that the already-found view is an ImageView before storing it; the
        // lookup is not repeated.
        target.mPhoneDelete = Utils.castView(phoneDeleteView, R.id.forget_delete_phone, "field 'mPhoneDelete'", ImageView.class);
        // The listener is given both this binding and the target; each clickable view gets its own
        // listener object.
        phoneDeleteView.setOnClickListener(new ChangePasswordBindingClickFirst(this, target));
        target.mVerificationTv = Utils.findRequiredViewAsType(source, R.id.forget_acquire_verification_tv, "field 'mVerificationTv'", TextView.class);
        verificationDeleteView = Utils.findRequiredView(source, R.id.forget_delete_code, "field 'mVerificationDelete' and method 'onViewClicked'");
        target.mVerificationDelete = Utils.castView(verificationDeleteView, R.id.forget_delete_code, "field 'mVerificationDelete'", ImageView.class);
        verificationDeleteView.setOnClickListener(new ChangePasswordBindingClickSecond(this, target));
        target.mVerificationEdit = Utils.findRequiredViewAsType(source, R.id.verification_edit, "field 'mVerificationEdit'", EditText.class);
        target.mPasswordEdit = Utils.findRequiredViewAsType(source, R.id.forget_password_password_edit, "field 'mPasswordEdit'", EditText.class);
        passwordDeleteView = Utils.findRequiredView(source, R.id.forget_password_delete, "field 'mPasswordDelete' and method 'onViewClicked'");
        target.mPasswordDelete = Utils.castView(passwordDeleteView, R.id.forget_password_delete, "field 'mPasswordDelete'", ImageView.class);
        passwordDeleteView.setOnClickListener(new ChangePasswordBindingClickThird(this, target));
        target.mPasswordDoubleEdit = Utils.findRequiredViewAsType(source, R.id.forget_password_double_edit, "field 'mPasswordDoubleEdit'", EditText.class);
        passwordDoubleDeleteView = Utils.findRequiredView(source, R.id.forget_password_double_delete, "field 'mPasswordDoubleDelete' and method 'onViewClicked'");
        target.mPasswordDoubleDelete = Utils.castView(passwordDoubleDeleteView, R.id.forget_password_double_delete, "field 'mPasswordDoubleDelete'", ImageView.class);
        passwordDoubleDeleteView.setOnClickListener(new ChangePasswordBindingClickFourth(this, target));
        // Submit gets no listener here; its clicks arrive through the throttled click stream
        // subscribed in initListeners.
        target.mSubmit = Utils.findRequiredViewAsType(source, R.id.forget_password_submit, "field 'mSubmit'", Button.class);
        // The back arrow is only looked up for its click, with no typed field to fill.
        backView = Utils.findRequiredView(source, R.id.common_back_iv, "method 'onViewClicked'");
        backView.setOnClickListener(new ChangePasswordBindingClickFifth(this, target));


    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePasswordActivity target = this.target;
        // Calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target is cleared first; the local copy is used below to null the activity's eleven
        // fields.
        this.target = null;


        target.mTitleTv = null;
        target.mPhoneEdit = null;
        target.mPhoneDelete = null;
        target.mVerificationTv = null;
        target.mVerificationDelete = null;
        target.mVerificationEdit = null;
        target.mPasswordEdit = null;
        target.mPasswordDelete = null;
        target.mPasswordDoubleEdit = null;
        target.mPasswordDoubleDelete = null;
        target.mSubmit = null;


        // The listeners are detached through the binding's own references, which are still set
        // even though the activity's fields are already null.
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

/*
 * Connects a RegisterActivity to its layout. It fills fourteen view fields and gives six of them
 * click listeners: the phone tab, the terms link, the existing-account link and three clear
 * buttons. The binding keeps a reference to each of those six views so unbind() can remove their
 * listeners. unbind() then sets every field to null, and a second call fails.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.widget.DrawableTextView;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    /**
     * These six references exist only so unbind() can remove the click listeners. The other bound
     * fields need no extra reference.
     */
    private View phoneRegisterView;
    private View serviceTermView;
    private View existAccountView;
    private View phoneDeleteView;
    private View codeDeleteView;
    private View passwordDeleteView;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Looks views up from the decor view, which covers the whole window including the toolbar.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type stops binding with an error that names the field.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
        target.mRegisterPhoneEdit = Utils.findRequiredViewAsType(source, R.id.register_phone_edit, "field 'mRegisterPhoneEdit'", EditText.class);
        target.mPhoneAcquireVerificationTv = Utils.findRequiredViewAsType(source, R.id.phone_acquire_verification_tv, "field 'mPhoneAcquireVerificationTv'", TextView.class);
        target.mPhoneVerificationEdit = Utils.findRequiredViewAsType(source, R.id.verification_edit, "field 'mPhoneVerificationEdit'", EditText.class);
        target.mPhonePasswordEdit = Utils.findRequiredViewAsType(source, R.id.register_password_edit, "field 'mPhonePasswordEdit'", EditText.class);
        target.mRegisterBtn = Utils.findRequiredViewAsType(source, R.id.register_btn, "field 'mRegisterBtn'", Button.class);
        // Views that are both a field and a click target are looked up once as plain View. The
        // same object is then cast for the field and stored for unbinding.
        view = Utils.findRequiredView(source, R.id.phone_register_tv, "field 'mPhoneRegisterTv' and method 'onViewClicked'");
        target.mPhoneRegisterTv = Utils.castView(view, R.id.phone_register_tv, "field 'mPhoneRegisterTv'", TextView.class);
        phoneRegisterView = view;
        // Each of the six listeners holds this binding and the activity. The description string
        // says they route to onViewClicked.
        view.setOnClickListener(new RegisterClickListener1(this, target));

        view = Utils.findRequiredView(source, R.id.register_service_tv, "field 'mRegisterServiceTv' and method 'onViewClicked'");
        target.mRegisterServiceTv = Utils.castView(view, R.id.register_service_tv, "field 'mRegisterServiceTv'", TextView.class);
        serviceTermView = view;
        view.setOnClickListener(new RegisterClickListener2(this, target));

        view = Utils.findRequiredView(source, R.id.register_exist_account, "field 'mExistAccount' and method 'onViewClicked'");
        target.mExistAccount = Utils.castView(view, R.id.register_exist_account, "field 'mExistAccount'", TextView.class);
        existAccountView = view;
        view.setOnClickListener(new RegisterClickListener3(this, target));

        view = Utils.findRequiredView(source, R.id.register_delete_phone, "field 'mPhoneDelete' and method 'onViewClicked'");
        target.mPhoneDelete = Utils.castView(view, R.id.register_delete_phone, "field 'mPhoneDelete'", ImageView.class);
        phoneDeleteView = view;
        view.setOnClickListener(new RegisterClickListener4(this, target));

        view = Utils.findRequiredView(source, R.id.register_delete_code, "field 'mCodeDelete' and method 'onViewClicked'");
        target.mCodeDelete = Utils.castView(view, R.id.register_delete_code, "field 'mCodeDelete'", ImageView.class);
        codeDeleteView = view;
        view.setOnClickListener(new RegisterClickListener5(this, target));

        view = Utils.findRequiredView(source, R.id.register_delete_password, "field 'mPasswordDelete' and method 'onViewClicked'");
        target.mPasswordDelete = Utils.castView(view, R.id.register_delete_password, "field 'mPasswordDelete'", ImageView.class);
        passwordDeleteView = view;
        view.setOnClickListener(new RegisterClickListener6(this, target));
        // The WEIXIN view is bound only as a field. Its clicks are handled by the throttled stream
        // in the activity, not by a listener here.
        target.registerWechat = Utils.findRequiredViewAsType(source, R.id.register_wechat, "field 'registerWechat'", DrawableTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterActivity target = this.target;
        // Clearing target before the work below makes a repeated unbind() fail at this check
        // instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null lets the activity drop its view references after unbinding.
        // Code that touches these fields later will get null.
        target.mToolbar = null;
        target.mTitleTv = null;
        target.mRegisterPhoneEdit = null;
        target.mPhoneAcquireVerificationTv = null;
        target.mPhoneVerificationEdit = null;
        target.mPhonePasswordEdit = null;
        target.mRegisterBtn = null;
        target.mPhoneRegisterTv = null;
        target.mRegisterServiceTv = null;
        target.mExistAccount = null;
        target.mPhoneDelete = null;
        target.mCodeDelete = null;
        target.mPasswordDelete = null;
        target.registerWechat = null;

        // Removing each listener releases the listener objects, which point back to this binding
        // and the activity.
        phoneRegisterView.setOnClickListener(null);
        phoneRegisterView = null;
        serviceTermView.setOnClickListener(null);
        serviceTermView = null;
        existAccountView.setOnClickListener(null);
        existAccountView = null;
        phoneDeleteView.setOnClickListener(null);
        phoneDeleteView = null;
        codeDeleteView.setOnClickListener(null);
        codeDeleteView = null;
        passwordDeleteView.setOnClickListener(null);
        passwordDeleteView = null;
    }
}

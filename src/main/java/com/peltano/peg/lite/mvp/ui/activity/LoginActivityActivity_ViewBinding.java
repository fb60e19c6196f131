/*
 * Connects LoginActivityActivity's view fields to the views in its layout and routes clicks on
 * seven of those views to onViewClicked. The constructor finds each id under a root view, casts
 * the view to the field's type and keeps the clickable views in its own fields. unbind later nulls
 * the activity's fields and removes those listeners. The binding has to be built after the layout
 * is set, and it can be unbound only once.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.widget.DrawableTextView;

public class LoginActivityActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it is null after unbind, which is how a second unbind is detected.
     */
    private LoginActivityActivity target;

    /**
     * Views that were given click listeners, kept so that unbind can remove the listeners.
     */
    private View verificationLoginView;
    private View passwordLoginView;
    private View passwordForgetView;
    private View registerView;
    private View phoneDeleteView;
    private View passwordDeleteView;
    private View codeDeleteView;

    @UiThread
    public LoginActivityActivity_ViewBinding(LoginActivityActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivityActivity_ViewBinding(final LoginActivityActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is missing, and castView
        // fails when the view is not a TextView, so a layout mismatch shows up at bind time
        // instead of as a null field later.
        view = Utils.findRequiredView(source, R.id.verification_login_tv, "field 'mVerificationLoginTv' and method 'onViewClicked'");
        target.mVerificationLoginTv = Utils.castView(view, R.id.verification_login_tv, "field 'mVerificationLoginTv'", TextView.class);
        verificationLoginView = view;
        // ButterKnife's debouncing listener shares one enabled flag across all its instances, so
        // after one click, any further click on these views is ignored until the main thread turns
        // the flag back on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.password_login_tv, "field 'mPasswordLoginTv' and method 'onViewClicked'");
        target.mPasswordLoginTv = Utils.castView(view, R.id.password_login_tv, "field 'mPasswordLoginTv'", TextView.class);
        passwordLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The code button, the three edit fields and the login button are only looked up here; the
        // activity subscribes to the button clicks itself through RxView.
        target.mAcquireVerificationTv = Utils.findRequiredViewAsType(source, R.id.acquire_verification_tv, "field 'mAcquireVerificationTv'", TextView.class);
        target.mLoginVerificationEdit = Utils.findRequiredViewAsType(source, R.id.login_verification_edit, "field 'mLoginVerificationEdit'", EditText.class);
        target.mLoginPhoneEdit = Utils.findRequiredViewAsType(source, R.id.login_phone_edit, "field 'mLoginPhoneEdit'", EditText.class);
        target.mLoginPasswordEdit = Utils.findRequiredViewAsType(source, R.id.login_password_edit, "field 'mLoginPasswordEdit'", EditText.class);
        target.mLoginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'mLoginBtn'", Button.class);
        view = Utils.findRequiredView(source, R.id.password_forget_tv, "field 'mPasswordForgetTv' and method 'onViewClicked'");
        target.mPasswordForgetTv = Utils.castView(view, R.id.password_forget_tv, "field 'mPasswordForgetTv'", TextView.class);
        passwordForgetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_tv, "field 'mRegisterTv' and method 'onViewClicked'");
        target.mRegisterTv = Utils.castView(view, R.id.register_tv, "field 'mRegisterTv'", TextView.class);
        registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mVerificationGroup = Utils.findRequiredViewAsType(source, R.id.verification_group, "field 'mVerificationGroup'", RelativeLayout.class);
        target.mPasswordGroup = Utils.findRequiredViewAsType(source, R.id.password_group, "field 'mPasswordGroup'", RelativeLayout.class);
        target.mVerificationIndicator = Utils.findRequiredViewAsType(source, R.id.login_verification_indicator, "field 'mVerificationIndicator'", TextView.class);
        target.mPasswordIndicator = Utils.findRequiredViewAsType(source, R.id.login_password_indicator, "field 'mPasswordIndicator'", TextView.class);
        view = Utils.findRequiredView(source, R.id.login_delete_phone, "field 'mPhoneDelete' and method 'onViewClicked'");
        target.mPhoneDelete = Utils.castView(view, R.id.login_delete_phone, "field 'mPhoneDelete'", ImageView.class);
        phoneDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_delete_password, "field 'mPasswordDelete' and method 'onViewClicked'");
        target.mPasswordDelete = Utils.castView(view, R.id.login_delete_password, "field 'mPasswordDelete'", ImageView.class);
        passwordDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mPhoneTip = Utils.findRequiredViewAsType(source, R.id.login_phone_tip, "field 'mPhoneTip'", TextView.class);
        target.mPasswordTip = Utils.findRequiredViewAsType(source, R.id.login_password_tip, "field 'mPasswordTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.login_delete_code, "field 'mCodeDelete' and method 'onViewClicked'");
        target.mCodeDelete = Utils.castView(view, R.id.login_delete_code, "field 'mCodeDelete'", ImageView.class);
        codeDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The WeChat view also gets no listener here, because the activity subscribes to its
        // clicks through RxView.
        target.loginWeChat = Utils.findRequiredViewAsType(source, R.id.login_wechat, "field 'loginWeChat'", DrawableTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivityActivity target = this.target;
        // Clearing target before anything else makes a repeated unbind fail at once instead of
        // touching views that are already nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's fields drops its references to the views.
        target.mVerificationLoginTv = null;
        target.mPasswordLoginTv = null;
        target.mAcquireVerificationTv = null;
        target.mLoginVerificationEdit = null;
        target.mLoginPhoneEdit = null;
        target.mLoginPasswordEdit = null;
        target.mLoginBtn = null;
        target.mPasswordForgetTv = null;
        target.mRegisterTv = null;
        target.mVerificationGroup = null;
        target.mPasswordGroup = null;
        target.mVerificationIndicator = null;
        target.mPasswordIndicator = null;
        target.mPhoneDelete = null;
        target.mPasswordDelete = null;
        target.mPhoneTip = null;
        target.mPasswordTip = null;
        target.mCodeDelete = null;
        target.loginWeChat = null;

        // Removing each listener frees the views from the anonymous listeners, which capture
        // target.
        verificationLoginView.setOnClickListener(null);
        verificationLoginView = null;
        passwordLoginView.setOnClickListener(null);
        passwordLoginView = null;
        passwordForgetView.setOnClickListener(null);
        passwordForgetView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        phoneDeleteView.setOnClickListener(null);
        phoneDeleteView = null;
        passwordDeleteView.setOnClickListener(null);
        passwordDeleteView = null;
        codeDeleteView.setOnClickListener(null);
        codeDeleteView = null;
    }
}

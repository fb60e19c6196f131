/*
 * Runs the forgotten-password form: phone number, verification code and the new password entered
 * twice. Taps on the submit and get-code controls are throttled and passed, as raw field text, to
 * the presenter's resetPassword and sendVerifyCode. The presenter reports back through
 * onTokenResult to relabel the get-code control and enable or disable it. Each of the four clear
 * icons empties its field, and a text watcher per field keeps that icon enabled only while the
 * field holds text. All wiring happens in initViews, called from initData.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.StatusBarHelper;
import com.peltano.peg.lite.di.component.DaggerForgetPasswordComponent;
import com.peltano.peg.lite.di.module.ForgetPasswordModule;
import com.peltano.peg.lite.mvp.contract.TokenVerifyContract;
import com.peltano.peg.lite.mvp.presenter.ForgetPasswordPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.concurrent.TimeUnit;

public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter> implements
        TokenVerifyContract.View2 {

    @BindView(R.id.common_title_tv)
    TextView mTitleTv;
    @BindView(R.id.forget_delete_phone)
    ImageView mPhoneDelete;
    @BindView(R.id.forget_phone_edit)
    EditText mPhoneEdit;
    @BindView(R.id.forget_delete_code)
    ImageView mVerificationDelete;
    @BindView(R.id.forget_acquire_verification_tv)
    TextView mVerificationTv;
    @BindView(R.id.verification_edit)
    EditText mVerificationEdit;
    @BindView(R.id.forget_password_delete)
    ImageView mPasswordDelete;
    @BindView(R.id.forget_password_password_edit)
    EditText mPasswordEdit;
    @BindView(R.id.forget_password_double_delete)
    ImageView mPasswordDoubleDelete;
    @BindView(R.id.forget_password_double_edit)
    EditText mPasswordDoubleEdit;
    @BindView(R.id.forget_password_submit)
    Button mSubmit;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module is created here with this activity as its view and passed to the builder
        // along with the app component.
        DaggerForgetPasswordComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(appComponent)
                .setModule(new ForgetPasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyTransparentStatusBar(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Does not show progress: it goes back, just as the back icon does.
     */
    @Override
    public void showLoading() {
        onBackPressed();
    }


    /**
     * With isText false the current label stays and only the enabled state changes. Example:
     * onTokenResult(false, text, true) shows text and disables the control.
     */
    @Override
    public void onTokenResult(boolean isEnable, String message, boolean isText) {
        if (isText) mVerificationTv.setText(message);
        mVerificationTv.setEnabled(isEnable);
    }

    /**
     * Clearing a field with setText and an empty string also fires that field's text watcher,
     * which then disables the clear icon just tapped.
     */
    @OnClick({R.id.common_back_iv, R.id.forget_delete_code, R.id.forget_delete_phone, R.id
            .forget_password_delete, R.id.forget_password_double_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back_iv:
                onBackPressed();
                break;
            case R.id.forget_delete_code:
                mVerificationEdit.setText("");
                break;
            case R.id.forget_delete_phone:
                mPhoneEdit.setText("");
                break;
            case R.id.forget_password_delete:
                mPasswordEdit.setText("");
                break;
            case R.id.forget_password_double_delete:
                mPasswordDoubleEdit.setText("");
                break;
        }
    }

    private void initViews() {
        // Without mPresenter the submit and code buttons get no handlers, but the title and watchers
        // below are still set up.
        if (mPresenter != null) {
            // throttleFirst lets the first tap through and drops the rest of the next second: taps
            // at 0 ms and 400 ms submit once, and a tap at 1200 ms submits again. The subscription
            // is handed to the presenter through addDispose.
            mPresenter.addDispose(com.jakewharton.rxbinding2.view.RxView.clicks(mSubmit).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        String phone = mPhoneEdit.getText().toString();
                        String verification = mVerificationEdit.getText().toString();
                        String password = mPasswordEdit.getText().toString();
                        String doubleP = mPasswordDoubleEdit.getText().toString();
                        // The argument order is phone, new password, code, then repeated password,
                        // which differs from the field order on screen. The texts are passed
                        // exactly as typed.
                        mPresenter.resetPassword(phone, password, verification, doubleP);
                    }));
            mPresenter.addDispose(com.jakewharton.rxbinding2.view.RxView.clicks(mVerificationTv).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        String phone = mPhoneEdit.getText().toString();
                        // Only the phone number is sent; the code control's label and enabled
                        // state change afterwards only through onTokenResult.
                        mPresenter.sendVerifyCode(phone);
                    }));
        }
        mTitleTv.setText(R.string.password_forget);
        mPhoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text disables the clear icon and any character enables it; the other three
                // watchers apply the same rule to their own field and icon.
                boolean isEnable = TextUtils.isEmpty(s.toString()) ? false : true;
                mPhoneDelete.setEnabled(isEnable);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mVerificationEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean isEnable = TextUtils.isEmpty(s.toString()) ? false : true;
                mVerificationDelete.setEnabled(isEnable);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean isEnable = TextUtils.isEmpty(s.toString()) ? false : true;
                mPasswordDelete.setEnabled(isEnable);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mPasswordDoubleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean isEnable = TextUtils.isEmpty(s.toString()) ? false : true;
                mPasswordDoubleDelete.setEnabled(isEnable);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void hideLoading() {

    }
}

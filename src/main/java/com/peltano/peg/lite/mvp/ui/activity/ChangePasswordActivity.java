/*
 * A form with four edit fields (phone, verification code, password, repeated password), each
 * paired with a clear icon, plus a submit button and a tappable verification-code text. initData
 * calls initListeners. initListeners subscribes throttled click streams for submit and the code
 * text through the presenter, sets the title, and attaches a text watcher to each field. The clear
 * icons and the back arrow go through onViewClicked. The presenter reports back through
 * onTokenResult, which sets the code text and its enabled state, and through showLoading, which
 * here goes back.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.StatusBarHelper;
import com.peltano.peg.lite.di.component.DaggerChangePasswordComponent;
import com.peltano.peg.lite.mvp.contract.TokenContract;
import com.peltano.peg.lite.mvp.presenter.ChangePasswordPresenter;

import java.util.concurrent.TimeUnit;

public class ChangePasswordActivity extends com.jess.arms.base.BaseActivity<ChangePasswordPresenter>
        implements TokenContract.View2 {
    @BindView(R.id.common_title_tv)
    TextView mTitleTv;
    @BindView(R.id.forget_phone_edit)
    EditText mPhoneEdit;
    @BindView(R.id.forget_delete_phone)
    ImageView mPhoneDelete;
    @BindView(R.id.forget_acquire_verification_tv)
    TextView mVerificationTv;
    @BindView(R.id.forget_delete_code)
    ImageView mVerificationDelete;
    @BindView(R.id.verification_edit)
    EditText mVerificationEdit;
    @BindView(R.id.forget_password_password_edit)
    EditText mPasswordEdit;
    @BindView(R.id.forget_password_delete)
    ImageView mPasswordDelete;
    @BindView(R.id.forget_password_double_edit)
    EditText mPasswordDoubleEdit;
    @BindView(R.id.forget_password_double_delete)
    ImageView mPasswordDoubleDelete;
    @BindView(R.id.forget_password_submit)
    Button mSubmit;

    /**
     * Injects the presenter; initListeners relies on this having run, and it skips the click
     * streams if mPresenter is still null.
     */
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerChangePasswordComponent
                .builder()
                .setAppComponent(appComponent)
                .setChangePasswordView(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyTransparentStatusBar(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initListeners();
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
     * Calls onBackPressed instead of showing progress, so a loading signal from the presenter
     * leaves this screen.
     */
    @Override
    public void showLoading() {
        onBackPressed();
    }

    @OnClick({R.id.common_back_iv, R.id.forget_delete_phone, R.id.forget_delete_code,
            R.id.forget_password_delete, R.id.forget_password_double_delete})
    public void onViewClicked(View view) {
        // Each clear icon empties only its own field. setText("") also fires that field's text
        // watcher, which sees the empty text.
        switch (view.getId()) {
            case R.id.common_back_iv://返回键
                onBackPressed();
                break;
            case R.id.forget_delete_phone://删除电话号码
                mPhoneEdit.setText("");
                break;
            case R.id.forget_delete_code://删除验证码
                mVerificationEdit.setText("");
                break;
            case R.id.forget_password_delete://删除密码
                mPasswordEdit.setText("");
                break;
            case R.id.forget_password_double_delete://删除重复密码
                mPasswordDoubleEdit.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * The two click streams are only subscribed when mPresenter is non-null. The title and the text
     * watchers are set up either way.
     */
    private void initListeners() {
        if (mPresenter != null) {
            // throttleFirst passes the first click and drops any others in the following 1000 ms.
            // For example, taps at 0, 400 and 1200 ms give two submits, at 0 and at 1200.
            // addDispose hands the subscription to the presenter to dispose.
            mPresenter.addDispose(com.jakewharton.rxbinding2.view.RxView.clicks(mSubmit)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(new ChangePasswordSubmitConsumer(this)));
            mPresenter.addDispose(com.jakewharton.rxbinding2.view.RxView.clicks(mVerificationTv)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(new ChangePasswordPhoneConsumer(this)));
        }

        // The title and the four watchers are set up whether or not the presenter exists.
        mTitleTv.setText(R.string.change_password);
        mPhoneEdit.addTextChangedListener(new ChangePasswordPhoneWatcher(this));
        mVerificationEdit.addTextChangedListener(new ChangePasswordVerificationWatcher(this));
        mPasswordEdit.addTextChangedListener(new ChangePasswordPasswordWatcher(this));
        mPasswordDoubleEdit.addTextChangedListener(new ChangePasswordConfirmWatcher(this));
    }

    @Override
    public void hideLoading() {

    }

    /**
     * tip is written only when isSuccess is true, while result alone decides whether the code text
     * can be tapped. For example, (false, tip, true) shows tip and disables the view.
     */
    @Override
    public void onTokenResult(boolean result, String tip, boolean isSuccess) {
        if (isSuccess) {
            mVerificationTv.setText(tip);
        }
        mVerificationTv.setEnabled(result);
    }
}

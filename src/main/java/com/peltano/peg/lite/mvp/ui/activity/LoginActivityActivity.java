/*
 * Login screen where the user signs in with a phone number plus either a password or a
 * verification code, registers, resets a password or starts a WeChat sign-in, handing each request
 * to the injected presenter. Dagger injection runs through setupActivityComponent and the layout
 * comes from initView. initData then installs the password filter, wires the throttled click
 * streams and text watchers, and asks the presenter for permissions. The passwordMode flag is
 * toggled by the two tab views and decides which presenter call submitLogin makes. The presenter
 * answers through the View2 callbacks, which show tips under the fields, set the code button's
 * text and enabled state, fetch WeChat profile data or move to another screen.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.AppHelper;
import com.peltano.peg.lite.app.ble.ToastUtils;
import com.peltano.peg.lite.app.widget.DrawableTextView;
import com.peltano.peg.lite.di.component.DaggerLoginComponent;
import com.peltano.peg.lite.di.module.LoginModule;
import com.peltano.peg.lite.mvp.contract.LoginContract2;
import com.peltano.peg.lite.mvp.presenter.LoginActivityPresenter;
import com.jaeger.library.StatusBarUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.concurrent.TimeUnit;

public class LoginActivityActivity extends BaseActivity<LoginActivityPresenter> implements LoginContract2.View2 {

    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long lastBackPressTime;
    private final long exitIntervalMillis = 2000;
    @BindView(R.id.verification_login_tv)
    TextView mVerificationLoginTv;
    @BindView(R.id.password_login_tv)
    TextView mPasswordLoginTv;
    @BindView(R.id.acquire_verification_tv)
    TextView mAcquireVerificationTv;
    @BindView(R.id.login_verification_edit)
    EditText mLoginVerificationEdit;
    @BindView(R.id.login_phone_edit)
    EditText mLoginPhoneEdit;
    @BindView(R.id.login_password_edit)
    EditText mLoginPasswordEdit;
    @BindView(R.id.login_btn)
    Button mLoginBtn;
    @BindView(R.id.password_forget_tv)
    TextView mPasswordForgetTv;
    @BindView(R.id.register_tv)
    TextView mRegisterTv;
    @BindView(R.id.verification_group)
    RelativeLayout mVerificationGroup;
    @BindView(R.id.password_group)
    RelativeLayout mPasswordGroup;
    @BindView(R.id.login_verification_indicator)
    TextView mVerificationIndicator;
    @BindView(R.id.login_password_indicator)
    TextView mPasswordIndicator;
    /**
     * Newest loading popup; each showLoading call replaces it, so hideLoading can only dismiss the
     * latest one.
     */
    private BasePopupView loadingPopup;

    @BindView(R.id.login_delete_phone)
    ImageView mPhoneDelete;
    @BindView(R.id.login_delete_password)
    ImageView mPasswordDelete;
    @BindView(R.id.login_phone_tip)
    TextView mPhoneTip;
    @BindView(R.id.login_password_tip)
    TextView mPasswordTip;
    @BindView(R.id.login_delete_code)
    ImageView mCodeDelete;
    @BindView(R.id.login_wechat)
    DrawableTextView loginWeChat;
    private InputFilter passwordFilter;
    /**
     * True while the password tab is active; bindListeners sets it true, the tab clicks flip it,
     * and submitLogin reads it to choose the login call.
     */
    private boolean passwordMode;

    /**
     * Created in bindListeners and cleared in onDestroy; requestWeChatInfo and onActivityResult
     * dereference shareApi, so they rely on bindListeners having run.
     */
    private UMShareAPI shareApi;
    private UMAuthListener authListener;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the login component with this view passed to the module and injects this
        // activity's dependencies.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From API 23 the status bar is made transparent in light mode, so its icons are drawn
        // dark; older versions get a solid color instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setLightMode(this);
            StatusBarUtil.setColor(this, ArmsUtils.getColor(this, R.color.transparent), 0);
        } else {
            StatusBarUtil.setColor(this, ArmsUtils.getColor(this, R.color.FF1292A3), 0);
        }
    }

    @Override
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: a first press at 10000 ms with the stored time 0 gives a difference of at least
        // 2000, so the toast shows and 10000 is stored; a press at 11500 gives 1500, which is
        // under 2000, so the screen closes.
        if (currentTimeMillis - lastBackPressTime >= exitIntervalMillis) {
            lastBackPressTime = currentTimeMillis;
            ToastUtils.showSimple(this, ArmsUtils.getString(this, R.string.exit_app) + AppHelper.getAppName(this));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The filter is installed before the watchers are attached; the presenter is checked for
        // null before each use.
        initPasswordFilter();
        bindListeners();
        if (mPresenter != null) {
            mPresenter.requestPermissions();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        shareApi = null;
        authListener = null;
        ToastUtils.setToast(null);
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        // Builds and shows a new popup on every call.
        loadingPopup = new XPopup.Builder(this)
                .a(false)
                .b(false)
                .a()
                .show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a popup that exists and is still showing, so calling this with no pending
        // wait does nothing.
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here and never reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to the sign-in SDK so it can complete its authorization callback.
        shareApi.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.login_delete_code, R.id.login_delete_phone, R.id.login_delete_password, R.id.register_tv,
            R.id.verification_login_tv, R.id.password_login_tv, R.id.password_forget_tv})
    public void onViewClicked(View view) {
        // A tab click swaps the selected state, the indicators and which input group is visible,
        // then sets passwordMode; each delete icon clears one field and hides both tips.
        switch (view.getId()) {
            case R.id.verification_login_tv:
                mVerificationLoginTv.setSelected(true);
                mPasswordLoginTv.setSelected(false);
                mVerificationIndicator.setEnabled(true);
                mPasswordIndicator.setEnabled(false);
                hideTips();
                mVerificationGroup.setVisibility(View.VISIBLE);
                mPasswordGroup.setVisibility(View.GONE);
                passwordMode = false;
                break;

            case R.id.password_login_tv:
                mVerificationLoginTv.setSelected(false);
                mPasswordLoginTv.setSelected(true);
                hideTips();
                mVerificationIndicator.setEnabled(false);
                mPasswordIndicator.setEnabled(true);
                mVerificationGroup.setVisibility(View.GONE);
                mPasswordGroup.setVisibility(View.VISIBLE);
                passwordMode = true;
                break;

            case R.id.login_delete_phone:
                mLoginPhoneEdit.setText("");
                hideTips();
                break;

            case R.id.login_delete_password:
                mLoginPasswordEdit.setText("");
                hideTips();
                break;

            case R.id.login_delete_code:
                mLoginVerificationEdit.setText("");
                hideTips();
                break;

            case R.id.password_forget_tv:
                startForgetPassword();
                break;

            case R.id.register_tv:
                startRegister();
                break;
        }
    }

    private void bindListeners() {
        if (mPresenter != null) {
            // throttleFirst passes the first click and drops the rest for one second, so a double
            // tap sends only one request; each subscription is handed to the presenter through
            // addDispose.
            mPresenter.addDispose(RxView.clicks(mLoginBtn)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new LoginActivityConsumer1(this))
            );
            mPresenter.addDispose(RxView.clicks(mAcquireVerificationTv)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new LoginActivityConsumer2(this))
            );
            mPresenter.addDispose(RxView.clicks(loginWeChat)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new LoginActivityConsumer3(this))
            );
        }
        // Set up even when the presenter is null, because requestWeChatInfo and onActivityResult
        // read these fields.
        shareApi = UMShareAPI.get(this);
        authListener = new LoginAuthListener(this);
        // The screen opens on the password tab with the login button disabled.
        mVerificationLoginTv.setSelected(false);
        mPasswordLoginTv.setSelected(true);
        passwordMode = true;
        mLoginBtn.setEnabled(false);
        mLoginPhoneEdit.addTextChangedListener(new LoginPhoneWatcher(this));
        mLoginPasswordEdit.addTextChangedListener(new LoginPasswordWatcher(this));
        mLoginVerificationEdit.addTextChangedListener(new LoginCodeWatcher(this));
    }

    private void initPasswordFilter() {
        passwordFilter = new EmojiInputFilter(this);
        // setFilters replaces any filters already on the field, so a length limit from the layout
        // gives way to this 18-character cap, which is applied together with the emoji filter.
        mLoginPasswordEdit.setFilters(new InputFilter[]{passwordFilter, new InputFilter.LengthFilter(18)});
    }

    private void hideTips() {
        // INVISIBLE keeps the tips' space in the layout, so the form does not shift when a tip
        // appears.
        mPhoneTip.setVisibility(View.INVISIBLE);
        mPasswordTip.setVisibility(View.INVISIBLE);
    }

    final void loginWithWeChat() {
        if (mPresenter == null) {
            return;
        }
        mPresenter.requestWeChatLogin();
    }

    private void startRegister() {
        launchActivity(new Intent(this, RegisterActivity.class));
    }

    private void startForgetPassword() {
        launchActivity(new Intent(this, ForgetPasswordActivity.class));
    }

    final void submitLogin() {
        if (mPresenter == null) {
            return;
        }
        // Both paths trim the phone number and the secret, pass empty fields on as empty strings,
        // and send the fixed string "android" as the last argument.
        if (passwordMode) {
            mPresenter.loginWithPassword(mLoginPhoneEdit.getText().toString().trim(),
                    mLoginPasswordEdit.getText().toString().trim(),
                    "android");
        } else {
            mPresenter.loginWithVerificationCode(mLoginPhoneEdit.getText().toString().trim(),
                    mLoginVerificationEdit.getText().toString().trim(),
                    "android");
        }
    }

    final void requestVerificationCode() {
        if (mPresenter == null) {
            return;
        }
        mPresenter.requestVerificationCode(mLoginPhoneEdit.getText().toString().trim());
    }

    @Override
    public void showMessage(int id) {
        // Messages given as resource ids go to the phone tip, while showError writes to the
        // password tip.
        mPhoneTip.setVisibility(View.VISIBLE);
        mPhoneTip.setText(id);
    }

    @Override
    public void showError(int id) {
        mPasswordTip.setVisibility(View.VISIBLE);
        mPasswordTip.setText(id);
    }

    @Override
    public void showResult(boolean enable, String time, boolean clicked) {
        // Example: showResult(false, t, true) shows t and disables the button, while
        // showResult(true, t, false) only re-enables it and keeps the earlier text.
        if (clicked) {
            mAcquireVerificationTv.setText(time);
        }
        mAcquireVerificationTv.setEnabled(enable);
    }

    @Override
    public void showText(String text) {
        // TextUtils.isEmpty is also true for null, so null or empty text never reaches
        // showMessage(String), where checkNotNull would throw.
        if (!TextUtils.isEmpty(text)) {
            showMessage(text);
        }
    }

    @Override
    public void showCode(String text) {
        if (!TextUtils.isEmpty(text)) {
            showMessage(text);
        }
    }

    /**
     * The login form is what this screen shows; only a pending wait is ended.
     */
    @Override
    public void showLoginForm() {
        hideLoading();
    }

    @Override
    public void requestWeChatInfo() {
        // Requires shareApi from bindListeners; the outcome is delivered to authListener.
        shareApi.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
    }

    @Override
    public void launchUserQuest() {
        launchActivity(new Intent(this, UserQuestActivity.class));
    }

    @Override
    public void dismiss() {
        // NEW_TASK with CLEAR_TASK empties the task before MainActivity starts, so pressing back
        // on the main screen does not return here.
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}

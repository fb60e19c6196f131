/*
 * Runs the sign-up screen: phone number, verification code and password fields, clear buttons, a
 * terms link and a WEIXIN login path. Dagger injects the presenter. initData then sets up the
 * toolbar, the password filters and the listeners. Clicks on the code, register and WEIXIN views
 * are throttled and forwarded to the presenter. The presenter calls back through the
 * LoginContract.View2 methods to update the code button, show messages or move to another screen.
 * The share API is created in bindListeners, and both onActivityResult and onLoginSuccess use it.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.StatusBarHelper;
import com.peltano.peg.lite.app.widget.DrawableTextView;
import com.peltano.peg.lite.di.component.DaggerRegisterComponent;
import com.peltano.peg.lite.di.module.RegisterModule;
import com.peltano.peg.lite.mvp.contract.LoginContract;
import com.peltano.peg.lite.mvp.presenter.RegisterPresenter;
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

import timber.log.Timber;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements LoginContract.View2 {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.register_phone_edit)
    EditText mRegisterPhoneEdit;
    @BindView(R.id.phone_acquire_verification_tv)
    TextView mPhoneAcquireVerificationTv;
    @BindView(R.id.verification_edit)
    EditText mPhoneVerificationEdit;
    @BindView(R.id.register_password_edit)
    EditText mPhonePasswordEdit;
    @BindView(R.id.register_btn)
    Button mRegisterBtn;
    @BindView(R.id.phone_register_tv)
    TextView mPhoneRegisterTv;

    @BindView(R.id.register_service_tv)
    TextView mRegisterServiceTv;
    @BindView(R.id.register_exist_account)
    TextView mExistAccount;
    @BindView(R.id.register_delete_phone)
    ImageView mPhoneDelete;
    @BindView(R.id.register_delete_code)
    ImageView mCodeDelete;
    @BindView(R.id.register_delete_password)
    ImageView mPasswordDelete;
    @BindView(R.id.register_wechat)
    DrawableTextView registerWechat;

    /**
     * Built in initPasswordFilter and applied only to the password field.
     */
    private InputFilter passwordFilter;

    /**
     * Created in bindListeners and set to null in onDestroy, so it exists only between those two
     * calls.
     */
    private UMShareAPI shareApi;
    private UMAuthListener authListener;

    /**
     * Kept so that hideLoading can dismiss the same popup that showLoading opened. A second
     * showLoading call replaces this reference.
     */
    private BasePopupView loadingDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection runs through RegisterModule(this), which supplies this activity as the view
        // for the presenter.
        DaggerRegisterComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始化toolbar
        initToolbar();
        //设置输入的过滤内容
        initPasswordFilter();
        //初始化监听事件
        bindListeners();
    }

    private void initPasswordFilter() {
        passwordFilter = new EmojiInputFilter2(this);
        // setFilters replaces any filters from the layout. Input passes EmojiInputFilter2 first
        // and is then cut to at most 18 characters.
        mPhonePasswordEdit.setFilters(new InputFilter[]{passwordFilter, new InputFilter.LengthFilter(18)});
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base onCreate, which sets the content view and calls initData.
        StatusBarHelper.applyTransparentStatusBar(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results of activities started by the share API back to it, so the WEIXIN auth
        // callbacks can reach authListener.
        shareApi.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping these references after destruction stops the activity from holding the share
        // API or the listener, which points back to this activity.
        shareApi = null;
        authListener = null;
    }

    @Override
    public void showLoading() {
        // The popup is built and shown at once, then stored for hideLoading.
        loadingDialog = new XPopup.Builder(this)
                .a(Boolean.FALSE)
                .b(Boolean.FALSE)
                .a()
                .show();
    }

    @Override
    public void hideLoading() {
        // The isShow check means hideLoading does nothing safely when no popup was created or it
        // is already closed.
        if (loadingDialog != null && loadingDialog.isShow()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before any snackbar is built.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.phone_register_tv, R.id.register_exist_account,
            R.id.register_delete_phone, R.id.register_delete_code,
            R.id.register_delete_password, R.id.register_service_tv})
    public void onViewClicked(View view) {
        // Each clear button empties only its own field. The bound clear listeners from the view
        // binding end up here.
        switch (view.getId()) {
            case R.id.register_service_tv:
                openTermService();
                break;
            case R.id.register_delete_phone:
                mRegisterPhoneEdit.setText("");
                break;
            case R.id.register_delete_code:
                mPhoneVerificationEdit.setText("");
                break;
            // This tab is already marked as selected in bindListeners, so a click on it takes no
            // action.
            case R.id.phone_register_tv:
                break;
            case R.id.register_delete_password:
                mPhonePasswordEdit.setText("");
                break;
            case R.id.register_exist_account:
                // Leaves the screen by going back to the previous one.
                onBackPressed();
                break;

            default:
                break;
        }
    }

    //打开条款服务页面
    private void openTermService() {
        Intent intent = new Intent(this, TermServiceActivity.class);
        startActivity(intent);
    }

    final void submitRegister() {
        // Does nothing if injection has not yet supplied a presenter.
        RegisterPresenter presenter = this.mPresenter;
        if (presenter == null) {
            return;
        }
        // Arguments go in the order phone, password, code, each trimmed, so " abc " is sent as
        // "abc".
        presenter.register(mRegisterPhoneEdit.getText().toString().trim(),
                mPhonePasswordEdit.getText().toString().trim(),
                mPhoneVerificationEdit.getText().toString().trim());
    }

    final void requestVerificationCode() {
        RegisterPresenter presenter = this.mPresenter;
        if (presenter == null) {
            return;
        }
        // Only the trimmed phone text is sent, and it may be empty.
        presenter.sendPhoneCode(mRegisterPhoneEdit.getText().toString().trim());
    }

    private void ensurePresenter() {
        // The method returns whether or not a presenter exists, so calling it has no effect.
        RegisterPresenter presenter = this.mPresenter;
        if (presenter == null) {
            return;
        }
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayShowTitleEnabled(false);
        mTitleTv.setText(getString(R.string.register));
        // Makes the toolbar's navigation icon act like the system back button.
        mToolbar.setNavigationOnClickListener((v) -> onToolbarNavigationClick(v));
    }

    private void onToolbarNavigationClick(View v) {
        onBackPressed();
    }

    //绑定事件
    private void bindListeners() {
        // Without a presenter none of the three click streams is subscribed, but the share API,
        // tab state and text watchers below are still set up.
        if (this.mPresenter != null) {
            //监听获取验证码的点击事件来发送验证码
            this.mPresenter.addDispose(RxView.clicks(mPhoneAcquireVerificationTv)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new RegisterVerificationCodeConsumer(this)));

            // The presenter receives each subscription through addDispose, which ties its lifetime
            // to the presenter.
            this.mPresenter.addDispose(RxView.clicks(mRegisterBtn)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new RegisterSubmitConsumer(this)));

            this.mPresenter.addDispose(RxView.clicks(registerWechat)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new RegisterCancelConsumer(this)));

        }
        // This must run before onLoginSuccess or onActivityResult use shareApi.
        shareApi = UMShareAPI.get(this);
        authListener = new RegisterUmengAuthListener(this);

        // Marks the phone tab as selected when the screen opens.
        mPhoneRegisterTv.setSelected(true);

        // Each field gets its own watcher object, each holding this activity.
        mRegisterPhoneEdit.addTextChangedListener(new PhoneTextWatcher(this));
        mPhoneVerificationEdit.addTextChangedListener(new VerificationTextWatcher(this));
        mPhonePasswordEdit.addTextChangedListener(new PasswordTextWatcher(this));
    }

    @Override
    public void onRegisterFailed() {
        Timber.d("\u6ce8\u518c\u5931\u8d25");
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void onLoginFailed() {
        Timber.d("\u767b\u9646\u5931\u8d25");
    }

    @Override
    public void onLoginResult(boolean isVerifi, String text, boolean is3Vscode) {
        // The text is replaced only when is3Vscode is true. The enabled state below is set on
        // every call.
        if (is3Vscode) {
            //设置读秒显示在获取验证码按钮上
            mPhoneAcquireVerificationTv.setText(text);
        }
        mPhoneAcquireVerificationTv.setEnabled(isVerifi);
    }

    @Override
    public void showTip(String message) {

        // Empty or null messages are skipped, so showMessage's null check is never reached from
        // here.
        if (!TextUtils.isEmpty(message)) {
            showMessage(message);
        }
    }

    @Override
    public void showError(String message) {
        if (!TextUtils.isEmpty(message)) {
            showMessage(message);
        }
    }

    @Override
    public void onLoginSuccess() {
        // Asks the share API for WEIXIN platform info. The result is delivered to authListener,
        // and on the same screen it may return through onActivityResult.
        shareApi.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
    }

    @Override
    public void finishView() {
        //跳到完善用戶信息
        Intent intent = new Intent(this, UserQuestActivity.class);
        launchActivity(intent);
    }

    @Override
    public void startMainView() {
        //跳到主页
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK removes the existing activities, so pressing back from
        // the main screen does not return to registration.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        launchActivity(intent);
    }

    final void cancelPresenterTask() {
        RegisterPresenter presenter = this.mPresenter;
        if (presenter == null) {
            return;
        }
        // With a presenter, this calls its checkNetwork; without one, it does nothing.
        presenter.checkNetwork();
    }


}

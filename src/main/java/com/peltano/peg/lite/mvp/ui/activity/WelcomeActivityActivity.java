/*
 * Launch screen that shows a splash background and sends the user on to the main or login screen.
 * onCreate clears the window background and finishes at once if the activity is not its task's
 * root. initData asks the presenter for checkLogin and then startDelayedCheck. setVisible receives
 * the logged-in flag, opens MainActivity or LoginActivityActivity, and finishes this screen.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.di.component.WelcomeActivityComponent;
import com.peltano.peg.lite.mvp.contract.UserSettingContract;
import com.peltano.peg.lite.mvp.presenter.WelcomeActivityPresenter;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 启动界面
 **/
public class WelcomeActivityActivity extends com.jess.arms.base.BaseActivity<WelcomeActivityPresenter>
        implements UserSettingContract.View2,
                CancelAdapt {

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        WelcomeActivityComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    /**
     * Returns 0 in place of a layout id; what is shown comes from the window background set in
     * onStart.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) { return 0; }

    /**
     * The background is cleared before super.onCreate; isTaskRoot is false when other activities
     * sit below this one in its task, and then the screen finishes instead of starting over.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);
        if (!isTaskRoot()) {
            finish();
        }
    }

    /**
     * Both presenter calls are made in this order, checkLogin first and startDelayedCheck second.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
            // Both calls are skipped when mPresenter is null.
            if (mPresenter != null){
                mPresenter.checkLogin();
                mPresenter.startDelayedCheck();
            }
    }

    /**
     * Sets the splash drawable as the window background on every start, replacing the null set in
     * onCreate.
     */
    @Override
    protected void onStart() {
        super.onStart();
        getWindow().setBackgroundDrawable(com.jess.arms.utils.ArmsUtils.getDrawablebyResource(this, R.drawable.splash_img));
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

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Despite its name, this method routes rather than toggling visibility: true opens
     * MainActivity and false opens LoginActivityActivity. The splash screen is then finished so
     * back does not return to it.
     */
    @Override
    public void setVisible(boolean isLoggedIn) {
        Intent intent;
        if (isLoggedIn) {
            intent = new Intent(this, MainActivity.class);
        } else {
            intent = new Intent(this, LoginActivityActivity.class);
        }
        startActivity(intent);
        killMyself();
    }
}

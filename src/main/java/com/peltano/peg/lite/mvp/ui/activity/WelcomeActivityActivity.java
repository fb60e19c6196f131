package com.peltano.peg.lite.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.di.component.DaggerWelcomeActivityComponent;
import com.peltano.peg.lite.mvp.contract.UserSettingContract;
import com.peltano.peg.lite.mvp.presenter.WelcomeActivityPresenter;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 启动界面
 **/
public class WelcomeActivityActivity extends com.jess.arms.base.c<WelcomeActivityPresenter>
        implements UserSettingContract.View2,
                CancelAdapt {

    @Override
    public void a(@NonNull com.jess.arms.a.a.a_2 appComponent) {
        DaggerWelcomeActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) { return 0; }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The window background is cleared before super.onCreate. onStart then sets the splash
        // image again on every start.
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);
        // When this is not the first activity in its task, it closes itself instead of showing the
        // splash again.
        if (!isTaskRoot()) {
            finish();
        }
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
            // Both calls are skipped when k_3 is null.
            if (k_3 != null){
                k_3.checkLogin();
                k_3.startDelayedCheck();
            }
    }

    @Override
    protected void onStart() {
        super.onStart();
        getWindow().setBackgroundDrawable(com.jess.arms.c.a_2.f(this, R.drawable.splash_img));
    }

    @Override
    public void a_(@NonNull String message) {
        com.jess.arms.c.k.a(message);
        com.jess.arms.c.a_2.a(message);
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.c.k.a(intent);
        com.jess.arms.c.a_2.a(intent);
    }

    @Override
    public void h_() {
        finish();
    }

    @Override
    public void b_() {

    }

    @Override
    public void e() {

    }

    /**
     * Whichever target is chosen, this screen finishes after starting it, so back never returns to
     * the splash.
     */
    @Override
    public void onLoginChecked(boolean isLoggedIn) {
        Intent intent;
        if (isLoggedIn) {
            intent = new Intent(this, MainActivity.class);
        } else {
            intent = new Intent(this, LoginActivityActivity.class);
        }
        startActivity(intent);
        h_();
    }
}

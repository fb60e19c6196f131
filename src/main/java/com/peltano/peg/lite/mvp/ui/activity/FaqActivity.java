/*
 * Displays the FAQ screen, whose content comes entirely from its layout. The activity injects its
 * presenter, applies a transparent status bar and supplies the standard View2 callbacks; the
 * loading callbacks do nothing.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.StatusBarHelper;
import com.peltano.peg.lite.di.component.FaqComponent;
import com.peltano.peg.lite.mvp.contract.EmptyViewContract;
import com.peltano.peg.lite.mvp.presenter.FaqPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 表示查看faq界面
 *
 */
public class FaqActivity extends BaseActivity<FaqPresenter> implements EmptyViewContract.View2 {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Built through FaqComponent.builder() rather than a Dagger-prefixed builder like the other screens.
        FaqComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_faq;
    }

    /**
     * Nothing is loaded at start; the layout alone provides the page.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyTransparentStatusBar(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected before the snackbar is shown; launchActivity below rejects a
        // null intent the same way.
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
     * No data is fetched, so there is no loading state to show or hide.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}

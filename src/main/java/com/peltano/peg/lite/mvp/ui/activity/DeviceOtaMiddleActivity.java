/*
 * Drives the waiting screen shown before a firmware upgrade. It starts the presenter's device
 * search and shows the searching, failed or found state with text, a Lottie animation and one
 * button. The presenter reports progress through showState with codes 21 to 23 and, once ready,
 * through showUpgrade, which replaces this screen with OtaProgressActivity. The deviceFound flag,
 * set by the failed and found states, decides whether the button moves on to DFU or closes the
 * screen. While the screen lives, MainActivity.ignoreBleEvents stays raised.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.StatusBarHelper;
import com.peltano.peg.lite.di.component.DaggerDeviceOtaMiddleComponent;
import com.peltano.peg.lite.mvp.contract.DfuUpgradeContract;
import com.peltano.peg.lite.mvp.model.entity.DfuUpgradeData;
import com.peltano.peg.lite.mvp.presenter.DeviceOtaMiddlePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 在对Ota升级中需要用到的间隔界面的一个显示，从搜索到点击的图标动画切换
 * [搜索Dfu设备]
 *
 */
public class DeviceOtaMiddleActivity extends BaseActivity<DeviceOtaMiddlePresenter> implements
        DfuUpgradeContract.View2 {

    @BindView(R.id.device_ota_middle_title)
    TextView mMiddleTitle;
    @BindView(R.id.device_ota_middle_subtitle)
    TextView mSubtitle;
    @BindView(R.id.device_ota_middle_animation)
    LottieAnimationView mAnimation;
    @BindView(R.id.device_ota_middle_bt)
    Button mButton;

    private boolean deviceFound;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDeviceOtaMiddleComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_device_ota_middle;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Static flag raised while this screen lives and lowered in onDestroy, so every way out
        // resets it: meanwhile the main screen leaves the glasses' events to this screen.
        MainActivity.ignoreBleEvents = true;
        // Image assets for the animations are looked up under this folder, so it is set before any
        // animation is loaded.
        mAnimation.setImageAssetsFolder("image/");
        // The searching state is shown before the presenter starts, so the loop plays from the
        // moment the screen appears.
        showState(21);
        if (mPresenter != null) {
            // The target name and address come from the launching intent; startUpgrade receives
            // them before connectOldDevice is called.
            mPresenter.startUpgrade(getIntent().getStringExtra("upgrade_device_name"), getIntent().getStringExtra(
                    "upgrade_device_address"));
            mPresenter.connectOldDevice();
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyTransparentStatusBar(this);
    }

    @Override
    public void showState(int state) {
        // 21: searching, 22: search failed, 23: search succeeded
        switch (state) {
            case 21:
                showSearching();
                break;
            case 22:
                showSearchFailed();
                break;
            case 23:
                showSearchSucceeded();
                break;
        }
    }

    @Override
    public void showUpgrade(DfuUpgradeData deviceInfo) {
        // Finishes this screen before starting the progress screen, so going back from there does
        // not return here. The device info travels as the upgrade_device_info extra.
        killMyself();
        Intent intent = new Intent(this, OtaProgressActivity.class);
        intent.putExtra("upgrade_device_info", deviceInfo);
        startActivity(intent);
    }

    private void showSearching() {
        mMiddleTitle.setText(R.string.dfu_search_device);
        mSubtitle.setText(R.string.dfu_search_device_des);
        // The button is hidden while searching, and deviceFound keeps whatever value the last
        // result gave it.
        mButton.setVisibility(View.INVISIBLE);
        mAnimation.setAnimation(R.raw.dfu_searching);
        mAnimation.setRepeatCount(ValueAnimator.INFINITE);
        mAnimation.playAnimation();
    }

    private void showSearchFailed() {
        deviceFound = false;
        mMiddleTitle.setText(R.string.dfu_search_device_fail);
        mSubtitle.setText(R.string.dfu_search_device_fail_des);
        mButton.setText(R.string.go_back);
        mButton.setVisibility(View.VISIBLE);
        // The looping search animation is cancelled before the new one is set, and the result
        // animation plays once (repeat count 0).
        mAnimation.cancelAnimation();
        mAnimation.setAnimation(R.raw.dfu_search_fail);
        mAnimation.setRepeatCount(0);
        mAnimation.playAnimation();
    }

    private void showSearchSucceeded() {
        deviceFound = true;
        mMiddleTitle.setText(R.string.dfu_search_device_success);
        mSubtitle.setText(R.string.dfu_search_device_success_des);
        mButton.setText(R.string.next_step);
        mButton.setVisibility(View.VISIBLE);
        mAnimation.cancelAnimation();
        mAnimation.setAnimation(R.raw.dfu_search_success);
        mAnimation.setRepeatCount(0);
        mAnimation.playAnimation();
    }

    /**
     * The empty body swallows the back key, so this screen is closed through killMyself, which is
     * called from the button, from showUpgrade or by the presenter.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        MainActivity.ignoreBleEvents = false;
        // Stops the animation, which loops without end while searching, as the screen goes away.
        if (mAnimation!=null) mAnimation.cancelAnimation();
        super.onDestroy();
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

    @OnClick(R.id.device_ota_middle_bt)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.device_ota_middle_bt) {
            // With a found device the presenter moves on to DFU. After a failed search the same
            // button, labelled go back, closes the screen.
            if (deviceFound) {
                if (mPresenter != null) mPresenter.navigateToDfu();
            } else {
                killMyself();
            }
        }
    }

    /**
     * Progress is shown by the state animations instead, so both loading callbacks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}

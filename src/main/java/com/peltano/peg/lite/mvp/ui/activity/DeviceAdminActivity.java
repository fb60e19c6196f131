/*
 * Screen that shows device details. The device name comes from a stored type code and the MAC
 * address from a stored string. Firmware version and battery text are pushed in by the presenter.
 * initData runs initViews, which subscribes a throttled click stream on the unbind button and
 * fills in the stored values. initData then sets the static isShowing flag and asks the presenter
 * to disconnect the device. The presenter uses the contract's showMessage for the firmware version
 * and showError for the battery percentage.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.StatusBarHelper;
import com.peltano.peg.lite.di.component.DaggerDeviceAdminComponent;
import com.peltano.peg.lite.mvp.contract.DeleteBindContract;
import com.peltano.peg.lite.mvp.presenter.DeviceAdminPresenter;

import java.util.concurrent.TimeUnit;

/**
 * Describe：设备管理界面
 */
public class DeviceAdminActivity extends com.jess.arms.base.BaseActivity<DeviceAdminPresenter>
        implements DeleteBindContract.View2 {
    /**
     * Static, so there is one flag for every instance. It is set true in initData and set false in
     * onDestroy.
     */
    public static boolean isShowing;
    @BindView(R.id.common_back_iv)
    ImageView mBackIv;
    @BindView(R.id.common_title_tv)
    TextView mTitleTv;
    @BindView(R.id.device_admin_name)
    TextView mDeviceName;
    @BindView(R.id.device_admin_firmware_version)
    TextView mFirmwareVersion;
    @BindView(R.id.device_admin_mac_address)
    TextView mMacAddress;
    @BindView(R.id.device_admin_remain_battery)
    TextView mRemainBattery;
    @BindView(R.id.device_admin_unbind)
    Button mUnbind;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Must inject mPresenter before initData; without it, neither the unbind click stream nor
        // disconnectDevice happens.
        DaggerDeviceAdminComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_device_admin;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        // Set before the null check, so the flag is true even when mPresenter is null.
        isShowing = true;
        // With mPresenter null, there is no disconnect and no unbind click stream, since initViews also
        // skipped it.
        if (mPresenter == null) return;
        mPresenter.disconnectDevice();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyTransparentStatusBar(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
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
    protected void onDestroy() {
        // Cleared before the base class's onDestroy runs.
        isShowing = false;

        super.onDestroy();
    }

    /**
     * Describe：响应用户触摸控件事件
     */
    @OnClick({R.id.common_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back_iv://返回键
                onBackPressed();
                break;
            default:
                break;
        }
    }

    private void initViews() {
        if (mPresenter != null) {
            // Clicks on the unbind button reach DeviceAdminConsumer at most once per 1000 ms
            // window, because throttleFirst drops the rest.
            mPresenter.addDispose(com.jakewharton.rxbinding2.view.RxView.clicks(mUnbind)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(new DeviceAdminConsumer(this)));
        }
        mTitleTv.setText(R.string.device_manage);
        // Only the stored values 100 and 200 map to a name string. Any other value leaves the name
        // text as the layout set it.
        int type = com.jess.arms.utils.DataHelper.getIntergerSF(this, "glass_type");
        switch (type) {
            case 100://一代镜
                mDeviceName.setText(R.string.one_generation_glass);
                break;
            case 200://二代镜
                mDeviceName.setText(R.string.two_generation_glass);
                break;
            default:
                break;
        }
        // The stored MAC string is shown exactly as it was read, with no formatting.
        String macAddress = com.jess.arms.utils.DataHelper.getStringSF(this, "glass_mac_address");
        mMacAddress.setText(macAddress);
    }

    @Override
    public void showMessage(String version) {
        mFirmwareVersion.setText(version);
    }

    //显示剩余电量信息
    @Override
    public void showError(String percent) {
        // battery_percent_des is used as a format pattern with percent as its only argument, so
        // that resource needs one matching specifier such as %s.
        mRemainBattery.setText(String.format(com.jess.arms.utils.ArmsUtils.getString(this, R.string.battery_percent_des), percent));
    }

    @Override
    public void hideLoading() {

    }

}

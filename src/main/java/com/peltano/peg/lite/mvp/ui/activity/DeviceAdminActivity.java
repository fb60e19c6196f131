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
public class DeviceAdminActivity extends com.jess.arms.base.c<DeviceAdminPresenter>
        implements DeleteBindContract.View2 {
    /**
     * Static, so one flag is shared by every instance and can be read without a reference. It is
     * true from b until onDestroy.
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
    public void a(@NonNull com.jess.arms.a.a.a_2 appComponent) {
        DaggerDeviceAdminComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_device_admin;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        initViews();
        // Set before the null check, so the flag is true even when k_3 is null.
        isShowing = true;
        // With k_3 null, there is no disconnect and no unbind click stream, since initViews also
        // skipped it.
        if (k_3 == null) return;
        k_3.disconnectDevice();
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
    protected void onDestroy() {
        // Cleared before super.onDestroy, so it is already false while the base class tears down.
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
        if (k_3 != null) {
            // The first unbind tap passes; further taps within 1000 ms are dropped.
            k_3.a(com.jakewharton.rxbinding2.a.v.d(mUnbind)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(new DeviceAdminConsumer(this)));
        }
        mTitleTv.setText(R.string.device_manage);
        int type = com.jess.arms.c.d.b(this, "glass_type");
        // Only 100 and 200 set a name. Any other stored value leaves the layout's own text.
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
        String macAddress = com.jess.arms.c.d.a(this, "glass_mac_address");
        // The stored address is shown as-is, even when empty.
        mMacAddress.setText(macAddress);
    }

    @Override
    public void showMessage(String version) {
        mFirmwareVersion.setText(version);
    }

    //显示剩余电量信息
    @Override
    public void showError(String percent) {
        // percent is a String, so the format resource needs a %s-style placeholder. A %d would
        // throw IllegalFormatConversionException.
        mRemainBattery.setText(String.format(com.jess.arms.c.a_2.d(this, R.string.battery_percent_des), percent));
    }

    @Override
    public void e() {

    }

}

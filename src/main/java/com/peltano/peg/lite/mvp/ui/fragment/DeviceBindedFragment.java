/*
 * Shows a screen with a bind button, a buy button and a switch control. The bind button asks the
 * presenter to query bound devices. The buy button opens a bottom popup of two shop options. The
 * switch opens UserInfoActivity. The presenter and the system reach back through the View2
 * callbacks: a Bluetooth enable request returns through onActivityResult and, on success,
 * requestPermission replaces this fragment with DeviceSearchResultFragment. Both popups are built
 * lazily, reused while the view lives and dropped in onDestroyView.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.b.a.k;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.base.BaseFragment;
import com.peltano.peg.lite.app.base.MyApplication;
import com.peltano.peg.lite.app.utils.SettingsUtils;
import com.peltano.peg.lite.app.widget.BottomContentCenterPopup;
import com.peltano.peg.lite.app.widget.MultipleClickPopup;
import com.peltano.peg.lite.di.component.DaggerDeviceBindedComponent;
import com.peltano.peg.lite.di.module.DeviceBindedModule;
import com.peltano.peg.lite.mvp.contract.PermissionFragmentContract;
import com.peltano.peg.lite.mvp.presenter.DeviceBindedPresenter;
import com.peltano.peg.lite.mvp.ui.activity.UserInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

public class DeviceBindedFragment extends BaseFragment<DeviceBindedPresenter> implements PermissionFragmentContract.View2 {

    //region ***************************** 成员变量 **************************************
    private static final int REQUEST_BLUETOOTH_ENABLE = 1;

    /**
     * Filled by the Dagger component built in setupFragmentComponent and exposed to callers
     * through getPermissions.
     */
    @Inject
    RxPermissions rxPermissions;
    @BindView(R.id.device_bind_bind_bt)
    Button deviceBindBindBt;
    @BindView(R.id.device_bind_buy_bt)
    Button deviceBindBuyBt;

    /**
     * Built on the first buy click and reused by later clicks; cleared in onDestroyView so a
     * recreated view builds a fresh one.
     */
    private BasePopupView buyPopup;
    /**
     * Filled in initData with two shop labels and handed to the buy popup, so initData must run
     * before the first buy click or both entries are null.
     */
    private String[] buyOptions = new String[2];
    /**
     * Follows the same build-once, reuse, clear-on-destroy life cycle as buyPopup.
     */
    BasePopupView permissionPopup;
    //endregion

    //region ***************************** 构造 **************************************

    public static DeviceBindedFragment newInstance() {
        return new DeviceBindedFragment();
    }

    //endregion

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's Dagger graph and injects the @Inject fields, giving this fragment
        // to the module as its view.
        DaggerDeviceBindedComponent.builder().setAppComponent(appComponent).setDeviceBindedModule(new DeviceBindedModule(this)).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_device_binded, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        buyOptions[0] = ArmsUtils.getString(mContext, R.string.shop_form_jd);
        buyOptions[1] = ArmsUtils.getString(mContext, R.string.shop_form_tm);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    //region ***************************** 界面跳转 **************************************

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    //endregion

    @OnClick({R.id.device_bind_bind_bt, R.id.device_bind_buy_bt, R.id.device_bind_switch})
    public void onViewClicked(View view) {
        // Ignores every click until a presenter exists, even for the buy and switch branches that
        // do not use it.
        if (mPresenter == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.device_bind_bind_bt:
                mPresenter.queryBindedDevices();
                break;
            case R.id.device_bind_buy_bt:
                showBuyPopup();
                break;
            case R.id.device_bind_switch:
                //点击了切换用户
                startActivity(new Intent(mContext, UserInfoActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Dropping both popups here makes the next view create new ones rather than reuse popups
        // built for the destroyed view.
        buyPopup = null;
        permissionPopup = null;
        super.onDestroyView();
    }

    //region ********************************* 权限申请 ***************************************

    private void showBuyPopup() {
        if (buyPopup == null) {
            buyPopup = new XPopup.Builder(mContext)
                    .b(true)
                    .a(true)
                    .d(true)
                    .asCustom(new BottomContentCenterPopup(mContext).setStringData(ArmsUtils.getString(mContext, R.string.buy), buyOptions).setOnSelectListener(new DeviceBindedSelectListener(this)));
        }
        // Keeps a second tap from showing the same popup again while it is already open.
        if (!buyPopup.isShow()) {
            buyPopup.show();
        }
    }


    @Override
    public void onError() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void requestPermission() {
        // Moves forward to the device search screen by replacing this fragment with a new search
        // fragment.
        replaceFragment(DeviceSearchResultFragment.newInstance(), true);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        k.a((Object) ("onActivityResult: requestCode = " + requestCode + ",resultCode = " + resultCode));
        // Only the Bluetooth enable request is handled; any other result code, such as the user
        // declining, leaves this screen in place.
        if (requestCode == REQUEST_BLUETOOTH_ENABLE) {
            if (resultCode == Activity.RESULT_OK) {
                requestPermission();
            }
        }
    }

    @Override
    public RxPermissions getPermissions() {
        return rxPermissions;
    }

    @Override
    public void showPermissionPopup() {
        if (permissionPopup == null) {
            permissionPopup = new XPopup.Builder(mContext)
                    .a(true)
                    .b(true)
                    .asCustom(new MultipleClickPopup(mContext)
                            .setCancelContent(ArmsUtils.getString(mContext, R.string.cancel))
                            .setConfirmContent(ArmsUtils.getString(mContext, R.string.go_set_up))
                            .setTitleContent(ArmsUtils.getString(mContext, R.string.permission_request))
                            .setContentMsg(ArmsUtils.getString(mContext, R.string.location_permission_des))
                            .setConfirmListener(new DeviceBindedCallback(this)));
        }
        if (!permissionPopup.isShow()) {
            permissionPopup.show();
        }
    }

    @Override
    public void requestEnableBluetooth() {
        // The system dialog's answer comes back to onActivityResult under
        // REQUEST_BLUETOOTH_ENABLE.
        startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_BLUETOOTH_ENABLE);
    }

    /**
     * Opens the app settings page.
     */
    final void openAppSettings() {
        // Tries the details page for this package first; if that throws any exception, it falls
        // back to the general settings screen.
        try {
            SettingsUtils.openAppSettings(MyApplication.getInstance().getPackageName(), MyApplication.getInstance());
        } catch (Exception e) {
            SettingsUtils.openSettings(MyApplication.getInstance());
        }
    }
    //endregion
}

/*
 * Scans for devices, lists them, and hands off to a connecting screen through showStatus. initData
 * starts the presenter's scan, attaches the injected adapter, shows the loading panel and asks the
 * presenter to check Bluetooth and scan. The presenter then drives the screen through View2
 * methods: connectDevice appends a device, hideLoading empties the list, showLoading asks about
 * location, and the two-argument showMessage opens the upgrade screen. A successful
 * UpgradeResultEvent reconnects at once while the fragment is started; otherwise it sets
 * pendingConnect so the next onStart reconnects.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.b.a.k;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.base.BaseFragment;
import com.peltano.peg.lite.app.event.UpgradeResultEvent;
import com.peltano.peg.lite.app.ble.BleManager;
import com.peltano.peg.lite.app.widget.FirmwareUpdatePopup;
import com.peltano.peg.lite.app.widget.RecycleViewDivider;
import com.peltano.peg.lite.di.component.DeviceSearchResultComponent;
import com.peltano.peg.lite.mvp.contract.BluetoothContract;
import com.peltano.peg.lite.mvp.model.entity.MyBluetoothDevice;
import com.peltano.peg.lite.mvp.presenter.DeviceSearchResultFragmentPresenter;
import com.peltano.peg.lite.mvp.ui.activity.DeviceOtaMiddleActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.vise.baseble.model.BluetoothLeDevice;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceSearchResultFragment extends BaseFragment<DeviceSearchResultFragmentPresenter> implements BluetoothContract.View2 {

    //region ***************************** 成员变量 **************************************
    private static final int REQUEST_CODE_ENABLE_BLUETOOTH = 2;
    private static final int REQUEST_CODE_LOCATION_SETTINGS = 5;

    @BindView(R.id.search_device_loading)
    RelativeLayout searchDeviceLoading;
    @BindView(R.id.device_recycler_view)
    RecyclerView deviceRecyclerView;
    @BindView(R.id.device_search_again)
    Button deviceSearchAgain;
    @BindView(R.id.search_device_result)
    RelativeLayout searchDeviceResult;
    /**
     * Holds the listed devices: connectDevice appends to it, hideLoading empties it, and
     * onActivityResult reads from it by selectedPosition.
     */
    @Inject
    BaseQuickAdapter<MyBluetoothDevice, BaseViewHolder> adapter;
    @BindView(R.id.search_device_back_iv)
    ImageView mBackIv;

    RecyclerView.LayoutManager layoutManager;
    /**
     * Read in onActivityResult as an index into the adapter's data; it is package-visible, is not
     * assigned in this class and starts at 0.
     */
    int selectedPosition;
    /**
     * Set when a successful upgrade result arrives while the fragment is stopped; onStart then
     * reconnects using deviceModel and deviceAddress.
     */
    private boolean pendingConnect;
    /**
     * Both this field and deviceModel are taken from the latest successful UpgradeResultEvent and
     * cleared in onDestroyView; both must be non-null for onStart to reconnect.
     */
    private String deviceAddress;
    private String deviceModel;
    /**
     * True between onStart and onStop; it decides whether an upgrade result reconnects at once or
     * waits for the next onStart.
     */
    private boolean isForeground;
    //endregion

    //region ***************************** 构造 **************************************

    public static DeviceSearchResultFragment newInstance() {
        return new DeviceSearchResultFragment();
    }

    //endregion

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // This component receives the view through setView instead of through a module object.
        DeviceSearchResultComponent.builder().setAppComponent(appComponent).setView(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_device_search_result, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (mPresenter != null) {
            mPresenter.startScan();
        }
        // The list gets its layout manager and the adapter its click listener before the adapter
        // is attached on the next line.
        initRecyclerView();
        deviceRecyclerView.setAdapter(adapter);
        // Passing true shows the loading panel and hides the result panel.
        setVisible(true);
        mPresenter.checkBluetoothAndScan(mContext);
    }

    @Override
    public void onStart() {
        super.onStart();
        k.a(DeviceSearchResultFragment.class.getSimpleName()).a((Object) "onStart执行了");
        isForeground = true;
        // Reconnects only after an upgrade finished while stopped and its model and address are
        // still set. The comparison ignores case, so a model of "Pegasi" gives glass type 100,
        // "pegasi-2" gives 200, and any other name gives 20.
        if (pendingConnect && deviceModel != null && deviceAddress != null) {
            //有需要连接的设备
            int glassType = 20;
            if (deviceModel.equalsIgnoreCase("PEGASI")) {
                glassType = 100;
            } else if (deviceModel.equalsIgnoreCase("PEGASI-2")) {
                glassType = 200;
            }
            // A null device only skips the connect call; showStatus still moves to the connecting
            // screen with the stored address.
            BluetoothDevice bluetoothDevice = BleManager.getInstance().getRemoteDevice(deviceAddress);
            if (bluetoothDevice != null) {
                // The device is wrapped from its address alone, with fixed values for the other
                // constructor arguments, because no scan result exists at this point.
                BluetoothLeDevice leDevice = new BluetoothLeDevice(bluetoothDevice, -70, new byte[1], System.currentTimeMillis());
                BleManager.getInstance().connect(leDevice);
            }
            showStatus(glassType, deviceAddress);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        k.a(DeviceSearchResultFragment.class.getSimpleName()).a((Object) "onStop执行了");
        // Once this is false, an upgrade result is deferred to the next onStart instead of
        // connecting right away.
        isForeground = false;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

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
    public void onError() {

    }

    @Override
    public void killMyself() {

    }

    //region ********************************* EventBus处理 ***************************************
    @Override
    public boolean useEventBus() {
        // Opting in here lets onDeviceOutStack receive UpgradeResultEvent on the main thread.
        return true;
    }
    //endregion

    @OnClick({R.id.device_search_again, R.id.search_device_back_iv})
    public void onViewClicked(View view) {
        if (mPresenter == null) {
            return;
        }
        // Search-again restarts the presenter's scan; back goes to the activity's back handling,
        // and is skipped when the fragment has no activity.
        switch (view.getId()) {
            case R.id.device_search_again:
                mPresenter.restartScan();
                break;
            case R.id.search_device_back_iv:
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isSwipeBackDisabled() {
        // Each call stops the presenter's scan before returning the base class's answer.
        if (mPresenter != null) {
            mPresenter.stopScanning();
        }
        return super.isSwipeBackDisabled();
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showLoading() {
        // Skips the popup when the fragment is not attached, because Fragment.getString needs an
        // attached fragment.
        if (mContext != null && isAdded()) {
            XPopup.Builder builder = new XPopup.Builder(mContext);
            builder.asConfirm(getString(R.string.open_gps_title),
                    getString(R.string.open_gps_dialog_describe),
                    new DeviceSearchResultFragmentConfirmListener(this),
                    new DeviceSearchResultFragmentCancelListener(this)
            ).show();
        }
    }

    @Override
    public void hideLoading() {
        // Only empties the device list; the loading and result panels are left as they are.
        adapter.setNewData(null);
    }

    @Override
    public Context getViewContext() {
        return mContext;
    }

    @Override
    public void setVisible(boolean visible) {
        // Both panels are null before binding and after unbind, so calls outside the view's life
        // are ignored.
        if (searchDeviceResult == null || searchDeviceLoading == null) {
            return;
        }
        if (visible) {
            //加载可视
            searchDeviceResult.setVisibility(View.INVISIBLE);
            searchDeviceLoading.setVisibility(View.VISIBLE);
        } else {
            searchDeviceResult.setVisibility(View.VISIBLE);
            searchDeviceLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDeviceReady() {
        // Builds a new firmware-update popup on every call instead of caching one, as
        // DeviceBindedFragment does with its popups.
        if (mContext != null && isAdded()) {
            XPopup.Builder builder = new XPopup.Builder(mContext);
            builder.d(true)
                    .a(false)
                    .b(false)
                    .asCustom(new FirmwareUpdatePopup(mContext).
                            setConfirmListener(new DeviceSearchResultFragmentSearchListener(this)))
                    .show();
        }
    }

    @Override
    public void onDestroyView() {
        k.a((Object) "搜索界面销毁界面");
        // Forgets the reconnect target; pendingConnect may remain true, but onStart's null checks
        // then skip the reconnect.
        deviceAddress = null;
        deviceModel = null;
        if (mPresenter != null) {
            mPresenter.resetScan();
        }
        super.onDestroyView();
    }

    @Override
    public void showMessage(String deviceName, String address) {
        if (mContext != null) {
            Intent intent = new Intent(mContext, DeviceOtaMiddleActivity.class);
            intent.putExtra("upgrade_device_name", deviceName);
            intent.putExtra("upgrade_device_address", address);
            startActivity(intent);
        }
    }

    @Override
    public void connectDevice(MyBluetoothDevice myBluetoothDevice) {
        // Appends one device per call; duplicates are not filtered here.
        adapter.addData(myBluetoothDevice);
    }

    @Override
    public void showStatus(int glassType, String address) {
        Fragment fragment = DeviceConnectingFragment.newInstance(glassType, address);
        replaceFragment(fragment, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceOutStack(UpgradeResultEvent event) {
        // Null events and failed upgrades are ignored; only a success sets the reconnect target.
        if (event == null || !event.isUpgradeSuccess()) {
            return;
        }
        //设备升级成功，现在要重新连接设备
        deviceModel = event.getDeviceName();
        deviceAddress = event.getDeviceAddress();
        k.a(DeviceSearchResultFragment.class.getSimpleName()).a((Object) ("OTA升级设备成功了，是否在前台 = " + isForeground));
        // When started, connects at once with the same model mapping as onStart; otherwise only
        // pendingConnect is set and onStart repeats these steps later.
        if (isForeground) {
            //在前台,直接连接
            int glassType = 20;
            if (deviceModel.equalsIgnoreCase("PEGASI")) {
                glassType = 100;
            } else if (deviceModel.equalsIgnoreCase("PEGASI-2")) {
                glassType = 200;
            }
            BluetoothDevice bluetoothDevice = BleManager.getInstance().getRemoteDevice(deviceAddress);
            if (bluetoothDevice != null) {
                BluetoothLeDevice leDevice = new BluetoothLeDevice(bluetoothDevice, -70, new byte[1], System.currentTimeMillis());
                BleManager.getInstance().connect(leDevice);
            }
            showStatus(glassType, deviceAddress);
        } else {
            pendingConnect = true;
        }
    }

    //region ***************************** 不常用方法 **************************************

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        k.a((Object) ("onActivityResult: requestCode = " + requestCode + ",resultCode = " + resultCode));
        switch (requestCode) {
            case REQUEST_CODE_LOCATION_SETTINGS:
                //设置定位模式后返回
                mPresenter.checkBluetoothAndScan(mContext);
                break;
            case REQUEST_CODE_ENABLE_BLUETOOTH:
                //设置蓝牙后返回
                if (resultCode == Activity.RESULT_OK && mPresenter != null) {
                    // Continues only on RESULT_OK with a presenter present, handing the device at
                    // selectedPosition to the presenter.
                    mPresenter.onDeviceFound(adapter.getData().get(selectedPosition));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the activity's main content and records the change on the back stack under a fixed
     * name; commitAllowingStateLoss lets it commit even after state is saved, at the cost of
     * losing it on restore.
     */
    private void replaceInMainContent(Fragment f) {
        if (getActivity() == null) return;
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.activity_main_content, f);
        ft.addToBackStack("glass_bind_connection_tree");
        ft.commitAllowingStateLoss();
    }
    //endregion

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        ArmsUtils.configRecyclerView(deviceRecyclerView, layoutManager);
        deviceRecyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL));
        // Item clicks go to a listener that holds a reference to this fragment.
        adapter.setOnItemClickListener(new DeviceSearchResultFragmentItemClickListener(this));
    }

    final void openLocationSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Both attempts use REQUEST_CODE_LOCATION_SETTINGS, so either settings screen returns into
        // the same re-check in onActivityResult.
        try {
            startActivityForResult(intent, REQUEST_CODE_LOCATION_SETTINGS);
        } catch (ActivityNotFoundException e) {
            // Open Android settings in case a GPS location access setting screen is not available.
            intent.setAction(Settings.ACTION_SETTINGS);
            startActivityForResult(intent, REQUEST_CODE_LOCATION_SETTINGS);
        }
    }

    final void enableBluetooth() {
        // The answer returns to onActivityResult under REQUEST_CODE_ENABLE_BLUETOOTH, which
        // continues with the selected device on RESULT_OK.
        startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_CODE_ENABLE_BLUETOOTH);
    }
}

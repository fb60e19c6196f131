/*
 * Drives a fragment's device tab and its connect button. init picks the unread-message badge from
 * a cached JSON value and a tab state from the current BLE connection, and the small methods
 * either map device callbacks to tab states or forward a single request to BleManager. A button
 * press asks for location permission through a listener built with this presenter. checkConnection
 * shows loading when already connected or, with Bluetooth on, calls onBluetoothEnabled, which
 * connects to the stored glass MAC address either on a new thread or directly. Permission and init
 * flags are shared with MainActivity through its static fields.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.peltano.peg.lite.app.ble.BleManager;
import com.peltano.peg.lite.app.ble.CacheHelper;
import com.peltano.peg.lite.app.ble.PermissionRequester;
import com.peltano.peg.lite.app.event.DeviceConnectionStateEvent;
import com.peltano.peg.lite.app.bluetooth.BleConnectionState;
import com.peltano.peg.lite.mvp.contract.FragmentContract;
import com.peltano.peg.lite.mvp.model.entity.UnreadMessageData;
import com.peltano.peg.lite.mvp.ui.activity.MainActivity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vise.baseble.model.BluetoothLeDevice;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.EventBus;

@FragmentScope
public class RefreshModePresenter extends BasePresenter<FragmentContract.Model, FragmentContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    RxPermissions rxPermissions;

    @Inject
    public RefreshModePresenter(FragmentContract.Model model, FragmentContract.View2 view) {
        super(model, view);
    }

    /**
     * 更新状态
     */
    public void init() {
        // The badge is only updated when the cache holds a value, and it is visible exactly when
        // isHasNewMsg is false.
        String unreadMsg = CacheHelper.getCache(application).getAsString("use_has_message");
        if (!TextUtils.isEmpty(unreadMsg)) {
            UnreadMessageData unreadMessageData = ArmsUtils.obtainAppComponentFromContext(application).gson().fromJson(unreadMsg, UnreadMessageData.class);
            mRootView.setVisible(!unreadMessageData.isHasNewMsg());
        }
        // Connecting is checked first, so it gives tab 8 even when a connected state is also set;
        // otherwise connected gives 6 and anything else 7.
        if (BleManager.getInstance().isConnecting()) {
            mRootView.showTab(8);
        } else {
            if (BleConnectionState.getInstance().isConnected()) {
                mRootView.showTab(6);
            } else {
                mRootView.showTab(7);
            }
        }
    }

    public void onDeviceConnected() {
        mRootView.showTab(6);
    }

    public void onDeviceDisconnected() {
        mRootView.showTab(7);
    }

    public void onConnectionChanged() {
        mRootView.showTab(8);
    }

    public void onCharging() {
        mRootView.showTab(11);
    }

    public void onLowBattery() {
        mRootView.showTab(9);
    }

    public void onFullCharge() {
        mRootView.showTab(10);
    }

    public void checkDeviceState() {
        // Reads the battery only while MainActivity.isDeviceInitialized is set; otherwise the call
        // does nothing.
        if (MainActivity.isDeviceInitialized) {
            BleManager.getInstance().readBattery();
        }
    }

    public void startCharging() {
        BleManager.getInstance().enableBatteryNotify();
    }

    /**
     * onBatteryRead leads to a sensor-info read, and onChargeStateRead to a switch-state read;
     * each only forwards the call to BleManager.
     */
    public void onBatteryRead() {
        BleManager.getInstance().readSensorInfo();
    }

    public void resumeGlass() {
        BleManager.getInstance().enableSensorNotify();
    }

    public void onChargeStateRead() {
        BleManager.getInstance().readSwitchState();
    }

    /**
     * 判断权限
     */
    public void onButtonClick() {
        // The permission request gets this presenter through RefreshModePermissionListener, and
        // errorHandler is passed along for failures.
        PermissionRequester.requestLocationPermissions(new RefreshModePermissionListener(this), rxPermissions, errorHandler);
    }

    /**
     * 连接眼镜
     */
    final void checkConnection() {
        // When already connected the view only shows loading; with Bluetooth off it hides loading
        // and no connection is attempted.
        if (BleConnectionState.getInstance().isConnected()) {
            mRootView.showLoading();
        } else {
            if (BleManager.getInstance().isBluetoothEnabled(application)) {
                onBluetoothEnabled();
            } else {
                mRootView.hideLoading();
            }
        }
    }

    /**
     * 连接眼镜
     */
    public void onBluetoothEnabled() {
        // The running flag is cleared first and set again only when both location and storage were
        // granted.
        MainActivity.isPermissionCheckRunning = false;
        if (MainActivity.isLocationGranted && MainActivity.isStorageGranted) {
            MainActivity.isPermissionCheckRunning = true;
            // The connect by the stored MAC runs on a new thread; the connected-state event below
            // is posted right away without waiting for it.
            addDispose(Flowable.just(1)
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(new RefreshModeMacConsumer(this)));
            EventBus.getDefault().post(new DeviceConnectionStateEvent().setConnected(true));
        } else {
            // Otherwise the device at the stored MAC is connected directly, skipped when no device
            // is returned or a scan is running. The BluetoothLeDevice gets a fixed RSSI of -70, a
            // one-byte scan record and the current time, and the connected event is posted before
            // connect is called.
            BluetoothDevice device = BleManager.getInstance().getRemoteDevice(DataHelper.getStringSF(application, "glass_mac_address"));
            if (device != null && !BleManager.getInstance().isScanning()) {
                com.b.a.k.c("点击尝试连接,并且已经发起连接", new Object[0]);
                byte[] scanRecord = new byte[1];
                BluetoothLeDevice mBluetoothLeDevice = new BluetoothLeDevice(device, -70, scanRecord, System.currentTimeMillis());
                EventBus.getDefault().post(new DeviceConnectionStateEvent().setConnected(true));
                BleManager.getInstance().connect(mBluetoothLeDevice);
            }
        }
    }

    /**
     * 释放资源
     */
    @Override
    public void onDestroy() {
        // Runs the base cleanup, then drops four of the injected references.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

/*
 * Prepares a firmware upgrade by reconnecting to the device and then giving the view the data it
 * needs for DFU. startUpgrade stores the device name and address, arms the retry state and creates
 * dfuController with an OtaScanCallback for this presenter. connectOldDevice connects to the
 * stored address. onBleConnectedEvent runs on the main thread for EventBus events. On success it
 * starts UART and runs OtaDfuRecordConsumer 300 ms later. On failure it reconnects while an
 * upgrade is requested, up to MAX_RETRY times, and otherwise shows state 22. navigateToDfu passes
 * both names and addresses to the view once the two DFU fields are set.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;
import android.bluetooth.BluetoothDevice;

import com.peltano.peg.lite.app.ble.BleManager;
import com.peltano.peg.lite.app.ble.DelayTimer;
import com.peltano.peg.lite.app.event.ConnectEvent;
import com.peltano.peg.lite.mvp.contract.DfuUpgradeContract;
import com.peltano.peg.lite.mvp.model.entity.DfuUpgradeData;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.vise.baseble.model.BluetoothLeDevice;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class DeviceOtaMiddlePresenter extends BasePresenter<DfuUpgradeContract.Model, DfuUpgradeContract.View2> {
    /**
     * Retry cap. retryCount starts at 0 in startUpgrade, so failures 1 through 80 each trigger a
     * reconnect, and the 81st failure shows state 22.
     */
    static final int MAX_RETRY = 80;
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * No method in this class assigns these two fields, and navigateToDfu does nothing until both
     * are non-null.
     */
    String dfuDeviceName;
    String dfuDeviceAddress;
    private String deviceName;
    private String deviceAddress;
    private BluetoothLeDevice connectedDevice;
    DelayTimer dfuHelper;
    /**
     * Set by startUpgrade. While it is set, a failed connection reconnects, up to MAX_RETRY
     * times, instead of showing state 22.
     */
    private boolean upgradeRequested;
    int retryCount;
    com.vise.baseble.a.a.h dfuController;
    @Inject
    public DeviceOtaMiddlePresenter(DfuUpgradeContract.Model model, DfuUpgradeContract.View2 rootView) {
        super(model, rootView);
    }


    public void startUpgrade(String deviceName, String address) {

        this.deviceName = deviceName;
        this.deviceAddress = address;
        upgradeRequested = true;
        // Resetting the count gives each upgrade a fresh budget of MAX_RETRY reconnects.
        retryCount = 0;
        dfuController = new com.vise.baseble.a.a.h(new OtaScanCallback(this));

    }
    public void connectOldDevice(){
        // Uses the address stored by startUpgrade, so that method must run first. When BleManager
        // returns no device, no connection is attempted.
        BluetoothDevice device = BleManager.getInstance().getRemoteDevice(deviceAddress);
        if (device != null) {
            com.b.a.k.c("升级设备时发起连接");
            byte[] data = new byte[1];
            // A BluetoothLeDevice is built from the remote device with a fixed RSSI of -70, a new
            // one-byte scan record and the current time, only so it can be passed to connect.
            BluetoothLeDevice bluetoothLeDevice = new BluetoothLeDevice(device, -70, data, System.currentTimeMillis());
            BleManager.getInstance().connect(bluetoothLeDevice);
        }
    }
    public void navigateToDfu() {
        if(dfuDeviceAddress!=null&&dfuDeviceName!=null) {
            DfuUpgradeData dfuUpgradeData = new DfuUpgradeData();
            // deviceName and deviceAddress identify the device being upgraded, as given to
            // startUpgrade, and are sent alongside the DFU name and address.
            dfuUpgradeData.setDeviceName(deviceName);
            dfuUpgradeData.setDfuDeviceName(dfuDeviceName);
            dfuUpgradeData.setDfuDeviceAddress(dfuDeviceAddress);
            dfuUpgradeData.setDeviceAddress(deviceAddress);
            mRootView.showUpgrade(dfuUpgradeData);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleConnectedEvent(ConnectEvent event) {
        if (event != null) {
            if (event.isSuccess()) {
                if (event.getResult() != null) {
                    // The connected device is kept so that a later disconnect event can remove it
                    // from BleManager.
                    connectedDevice = event.getResult().getDevice();
                    BleManager.getInstance().sendUartStart(connectedDevice);

                        // OtaDfuRecordConsumer runs 300 ms after sendUartStart is issued, and any
                        // error from the timer goes to OtaErrorIgnoreConsumer. The subscription is
                        // registered with addDispose.
                        addDispose(Observable.timer(300, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.newThread())
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .subscribe(new OtaDfuRecordConsumer(this), new OtaErrorIgnoreConsumer(this)));


                }

            } else {
                // Failure and disconnect are checked separately, so a single event can trigger
                // both branches.
                if(event.isFailed()){
                    // While an upgrade is requested, a failure starts another connection
                    // attempt until MAX_RETRY attempts have been made.
                    if(upgradeRequested && retryCount < MAX_RETRY){
                        retryCount++;
                        connectOldDevice();
                    }
                    else{
                        mRootView.showState(22);
                    }
                }
                if(event.isDisconnected()){
                    if(connectedDevice!=null ) {
                        BleManager.getInstance().removeDevice(connectedDevice );
                    }
                }
                // Every event that is not a success clears connectedDevice, after the disconnect
                // branch has used it.
                connectedDevice = null;
            }
        }
    }

    @Override
    public void onDestroy() {
        if(dfuHelper!=null){
            dfuHelper.cancel();
            dfuHelper=null;
        }
        super.onDestroy();
        // With upgradeRequested false, any failure event handled after this point shows state 22
        // instead of reconnecting.
        upgradeRequested = false;
        connectedDevice = null;
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

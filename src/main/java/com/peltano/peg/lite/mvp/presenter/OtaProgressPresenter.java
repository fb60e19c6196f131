/*
 * Runs a firmware update over Bluetooth with the DFU library and closes the screen when it ends.
 * startUpgrade registers a progress listener on the view's activity and stores the upgrade data. A
 * short stream then checks that data, copies the matching firmware asset into the cache directory
 * on an io thread, and starts DfuService on the main thread. onUpgradeFinished either reconnects
 * the updated device or posts an UpgradeResultEvent, and onDestroy unregisters the listener.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.os.Build;
import android.util.Log;

import com.b.a.k;
import com.peltano.peg.lite.app.ble.BleManager;
import com.peltano.peg.lite.app.ble.RxSchedulers;
import com.peltano.peg.lite.app.event.DeviceConnectionStateEvent;
import com.peltano.peg.lite.app.event.UpgradeResultEvent;
import com.peltano.peg.lite.app.service.DfuService;
import com.peltano.peg.lite.app.bluetooth.BleConnectionState;
import com.peltano.peg.lite.mvp.contract.ScreenContract;
import com.peltano.peg.lite.mvp.model.entity.DfuUpgradeData;
import com.peltano.peg.lite.mvp.ui.activity.MainActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.vise.baseble.model.BluetoothLeDevice;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import no.nordicsemi.android.dfu.DfuBaseService;
import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: <OtaProgressPresenter><br>
 */
@ActivityScope
public class OtaProgressPresenter extends BasePresenter<ScreenContract.Model, ScreenContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Kept so that onDestroy unregisters the same listener instance that startUpgrade registered.
     */
    private DfuProgressListener progressListener;

    /**
     * Set by prepareFirmwareFile and read by startDfu, so preparation must finish first; the
     * startUpgrade stream runs them in that order.
     */
    private File firmwareFile;
    DfuUpgradeData upgradeData;

    @Inject
    public OtaProgressPresenter(ScreenContract.Model model, ScreenContract.View2 view) {
        super(model, view);
    }

    public void startUpgrade(DfuUpgradeData dfuUpgradeData) {
        progressListener = new OtaProgressListener(this);
        DfuServiceListenerHelper.registerProgressListener(mRootView.getActivity(), progressListener);
        this.upgradeData = dfuUpgradeData;
        // UpgradeDataPredicate and PrepareFirmwareConsumer run on io, and StartDfuConsumer runs on
        // the main thread. If the predicate rejects, neither the start action nor the consumer
        // runs.
        Disposable disposable = Observable.just(1)
                .subscribeOn(Schedulers.io())
                .filter(new UpgradeDataPredicate(this))
                .doOnNext(new PrepareFirmwareConsumer(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StartDfuConsumer(this));
        addDispose(disposable);
    }

    public void onUpgradeFinished(boolean otaRet) {
        // Only a successful update does more than close the screen. When the connection state
        // reports ready, the device is reconnected directly; otherwise an event carrying the
        // success flag, name and address is posted.
        if (otaRet) {
            if (BleConnectionState.getInstance().isReady()) {
                reconnectUpgradedDevice(upgradeData.getDeviceAddress());
            } else {
                UpgradeResultEvent upgradeResultEvent = new UpgradeResultEvent()
                        .setSuccess(true)
                        .setDeviceName(upgradeData.getDeviceName())
                        .setDeviceAddress(upgradeData.getDeviceAddress());
                EventBus.getDefault().post(upgradeResultEvent);
            }
        }
        mRootView.killMyself();
    }

    /**
     * 重新发起连接
     *
     * @param deviceAddress 蓝牙地址
     */
    private void reconnectUpgradedDevice(String deviceAddress) {
        // If the manager returns no device, nothing is done: no flag is set, no connect is made
        // and no event is posted.
        BluetoothDevice bluetoothDevice = BleManager.getInstance().getRemoteDevice(deviceAddress);
        if (bluetoothDevice != null) {
            MainActivity.otaUpgraded = true;
            k.c("固件改版后升级设备成功了，最后主动发起连接");
            // connect takes the library's BluetoothLeDevice, so the platform device is wrapped
            // with a fixed signal value, a one-byte scan record and the current time.
            BluetoothLeDevice remoteDevice = new BluetoothLeDevice(bluetoothDevice, -70, new byte[1], System.currentTimeMillis());
            BleManager.getInstance().connect(remoteDevice);
            // The connected event is posted right after connect is called, without waiting for any
            // callback in this class.
            DeviceConnectionStateEvent deviceConnectionStateEvent = new DeviceConnectionStateEvent().setConnected(true);
            EventBus.getDefault().post(deviceConnectionStateEvent);
        }
    }

    /**
     * 开始DFU 升级
     */
    final void  startDfu() {
        k.a((Object) ("设备升级开始了 路径 path = " + firmwareFile.getPath()));
        // The DFU target uses the DFU address and name from the upgrade data, which are separate
        // from the device address and name used for reconnecting. setKeepBond(true) keeps the
        // existing bond across the update.
        final DfuServiceInitiator starter = new DfuServiceInitiator(upgradeData.getDfuDeviceAddress())
                .setDeviceName(upgradeData.getDfuDeviceName())
                .setKeepBond(true);
        // From Android O (API 26) on, notifications need a channel, so the DFU notification
        // channel is created before the service starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DfuServiceInitiator.createDfuNotificationChannel(application);
        }
        // The firmware is passed as an application image by file path only, with no URI and no
        // init file.
        starter.setBinOrHex(DfuBaseService.TYPE_APPLICATION, null, firmwareFile.getPath()).setInitFile(null, null);
        starter.start(application, DfuService.class);
    }

    /**
     * 准备固件 需要开启子线程执行
     */
    final void prepareFirmwareFile() {
        k.a((Object) ("升级设备的名字 = " + upgradeData.getDeviceName()));
        // The device name picks the asset: the first name pattern copies one hex asset and the
        // second pattern copies another. A name that matches neither pattern leaves firmwareFile
        // unchanged.
        if (upgradeData.getDeviceName().equalsIgnoreCase("PEGASI") || upgradeData.getDeviceName().contains("PEGASI_")) {
            firmwareFile = new File(application.getCacheDir() + "/glass_1s_2_5_0.hex");
            // Any earlier copy is deleted first, so the exists check that follows normally passes
            // and the asset is copied again.
            if (firmwareFile.exists()) {
                firmwareFile.delete();
            }
            if (!firmwareFile.exists()) {
                try {
                    InputStream inputStream = application.getAssets().open("glass-1s_app25.hex");
                    byte[] buffer = new byte[inputStream.available()];
                    inputStream.read(buffer);
                    inputStream.close();
                    k.a((Object) "升级一代的固件");
                    FileOutputStream outputStream = new FileOutputStream(firmwareFile);
                    outputStream.write(buffer);
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e(TAG, "getFilePath: " + "没有找到文件");
                }
            }
        } else if (upgradeData.getDeviceName().equalsIgnoreCase("PEGASI-2") || upgradeData.getDeviceName().contains("PEGASI-2_")) {
            firmwareFile = new File(application.getCacheDir() + "/glass_2s_2_5_0.hex");
            if (firmwareFile.exists()) {
                firmwareFile.delete();
            }
            if (!firmwareFile.exists()) {
                try {
                    InputStream inputStream = application.getAssets().open("glass-2_app25.hex");
                    byte[] buffer = new byte[inputStream.available()];
                    inputStream.read(buffer);
                    inputStream.close();
                    k.a((Object) "升级二代的固件");
                    FileOutputStream outputStream = new FileOutputStream(firmwareFile);
                    outputStream.write(buffer);
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e(TAG, "getFilePath: " + "没有找到文件");
                }
            }
        }
    }

    final void delayedStart() {
        // Waits 200 ms before CancelNotificationConsumer runs. The timer is tied to the presenter's
        // disposables, so it is dropped if the presenter is destroyed first.
        Disposable disposable = Observable.timer(200, TimeUnit.MILLISECONDS).compose(RxSchedulers.schedulersTransformer())
                .subscribe(new CancelNotificationConsumer(this));
        addDispose(disposable);
    }

    @Override
    public void onDestroy() {
        // The listener is unregistered before super.onDestroy, while mRootView still provides the
        // activity it was registered with.
        DfuServiceListenerHelper.unregisterProgressListener(mRootView.getActivity(), progressListener);
        progressListener = null;
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

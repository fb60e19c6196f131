/*
 * Runs the BLE search for PEGASI devices and decides what to do with each hit. startScan builds
 * the scanner with a name filter and a SearchScanCallback for this presenter. addScanner and
 * removeScanner pass that scanner to b_2.a(). restartScan, stopScanning and onDeviceFound call
 * removeScanner first when scanner.a() is true. A device named exactly PEGASI or PEGASI-2,
 * ignoring case, is held as pendingDevice and reported as ready. Any other name is connected at
 * once and shown with a level taken from its name. startScan must run before any method that calls
 * scanner.a(), and resetScan sets scanner back to null.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.peltano.peg.lite.app.ble.BleManager;
import com.peltano.peg.lite.app.bluetooth.BleConnectionState;
import com.peltano.peg.lite.mvp.contract.BluetoothContract;
import com.peltano.peg.lite.mvp.model.entity.MyBluetoothDevice;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.vise.baseble.b_2;
import com.vise.baseble.model.BluetoothLeDevice;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class DeviceSearchResultFragmentPresenter extends BasePresenter<BluetoothContract.Model, BluetoothContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    boolean searchStarted;
    ArrayList<String> deviceList = new ArrayList<>();
    private com.vise.baseble.a.a.c scanner;
    /**
     * Value sent with showStatus. It is 0 after startScan and becomes 100 or 200 depending on the
     * name of the device found.
     */
    private int rssiLevel;
    private MyBluetoothDevice pendingDevice;

    @Inject
    public DeviceSearchResultFragmentPresenter(BluetoothContract.Model model, BluetoothContract.View2 rootView) {
        super(model, rootView);
    }

    public void checkBluetoothAndScan(Context context) {
        // When isLocationEnabled returns false, the view only shows loading and no scanner is
        // added.
        if (!BleManager.getInstance().isLocationEnabled(context)) {
            mRootView.showLoading();
        } else {
            addScanner();
        }
    }

    public void startScan() {
        searchStarted = true;
        rssiLevel = 0;
        com.b.a.k.a(DeviceSearchResultFragmentPresenter.class.getSimpleName()).d("初始化数据");
        List<String> nameFilters = new ArrayList<>(2);
        // Only the name PEGASI is put in the filter. The 2 is just the list's initial capacity.
        nameFilters.add("PEGASI");
        scanner = new com.vise.baseble.a.a.c(new SearchScanCallback(this)).a(nameFilters);

    }


    public void resetScan() {

        mRootView.hideLoading();
        deviceList.clear();
        scanner = null;

    }


    public void addScanner() {
        b_2.a().a(scanner);
    }

    public void restartScan() {
        // scanner is dereferenced here, so startScan must have run and resetScan must not have
        // cleared it since.
        if (scanner.a()) {
            removeScanner();
        }
        searchStarted = true;
        mRootView.setVisible(true);
        mRootView.hideLoading();
        deviceList.clear();
        addScanner();
    }

    /**
     * 设备扫描结果回调
     */
    public void onDeviceFound(MyBluetoothDevice device) {

        if (scanner.a()) {
            removeScanner();
        }
        // Exact matches are held in pendingDevice rather than connected, and onDeviceReady informs
        // the view. connectPendingDevice uses the held device later.
        if ((device.getName().equalsIgnoreCase("PEGASI") || device.getName().equalsIgnoreCase("PEGASI-2"))) {


            pendingDevice = device;
            mRootView.onDeviceReady();

        } else {

            // A name reaching this branch is neither exactly PEGASI nor PEGASI-2, so it is
            // connected directly. For example, PEGASI_01 contains PEGASI_ and sets the level to
            // 100, and PEGASI-2X contains PEGASI-2 (case-sensitive) and sets it to 200. Any other
            // name keeps the previous level.
            BleManager.getInstance().connect(new BluetoothLeDevice(device.getDevice(), device.getFirstRssi(), device.getScanRecord(), device.getTimeStamp()));
            if (device.getName().equalsIgnoreCase("PEGASI") || device.getName().contains("PEGASI_")) {
                rssiLevel = 100;
            } else if (device.getName().contains("PEGASI-2")) {
                rssiLevel = 200;
            }
            mRootView.showStatus(rssiLevel, device.getAddress());

        }

    }

    public void connectPendingDevice() {
        if (pendingDevice != null) {
            // The shared ready flag is cleared before the view receives the name and address. With
            // no pending device, nothing happens.
            BleConnectionState.getInstance().setReady(false);

            mRootView.showMessage(pendingDevice.getName(), pendingDevice.getAddress());
        }
    }

    public void stopScanning() {
        if (scanner.a()) {
            removeScanner();
        }
    }


    private void removeScanner() {
        b_2.a().b(scanner);
    }


    @Override
    public void onDestroy() {
        // Here the injected references are cleared before super.onDestroy, the reverse of the
        // order used by the other presenters.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        super.onDestroy();

    }
}

/*
 * Drives the connect step of binding a device. connectDevice records the chosen BLE device in the
 * shared BleConnectionState singleton and asks BleManager to read its firmware revision. A real
 * connect happens only after allowConnect has armed a one-shot flag. connectByAddress then reuses
 * the stored device, or builds one from the address. disconnect undoes this in a fixed order:
 * remove the device from BleManager, clear the shared state, then release the connection.
 * bindDevice sends the bind request to the model and routes its result and error to consumers that
 * hold this presenter.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;
import android.bluetooth.BluetoothDevice;

import com.peltano.peg.lite.app.ble.BleManager;
import com.peltano.peg.lite.app.ble.RxSchedulers;
import com.peltano.peg.lite.app.bluetooth.BleConnectionState;
import com.peltano.peg.lite.mvp.contract.BindPegasiContract;
import com.peltano.peg.lite.mvp.model.entity.BindPegasiInfo;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.vise.baseble.model.BluetoothLeDevice;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class DeviceConnectingPresenter extends BasePresenter<BindPegasiContract.Model, BindPegasiContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    //设备
    BluetoothLeDevice bluetoothDevice;
    /**
     * One-shot gate. allowConnect sets it, and connectByAddress or onDestroy clears it, so each
     * allowConnect permits at most one connect attempt.
     */
    private boolean connectRequested;

    @Inject
    public DeviceConnectingPresenter(BindPegasiContract.Model model, BindPegasiContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 记录设备并读取固件版本
     */
    public void connectDevice(BluetoothLeDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
        // The shared state is marked connected and given the device before the firmware read is
        // issued, so it already names this device during that read.
        BleConnectionState.getInstance().setConnected(true);
        BleConnectionState.getInstance().setDevice((bluetoothDevice));
        BleManager.getInstance().readFirmwareRevision();
    }


    public void allowConnect() {
        connectRequested = true;
    }

    public void disconnect() {
        // cancelConnection reads bluetoothDevice, so it must run before clearDevice nulls that
        // field. Swapping the two lines would skip removeDevice.
        cancelConnection();
        clearDevice();
        // releaseConnection is called only when BleManager returns a non-null connect state.
        if(BleManager.getInstance().getConnectState()!=null){
            BleManager.getInstance().releaseConnection();
        }

    }


    public void clearDevice() {
        bluetoothDevice = null;
        BleConnectionState.getInstance().setConnected(false);
        BleConnectionState.getInstance().setDevice(null);

    }

    public void connectByAddress(String address) {


        // Without a prior allowConnect this only shows the failure and never connects.
        if (connectRequested) {
            // The flag is reset before connecting. A second call without a new allowConnect
            // therefore falls through to showConnectFail.
            connectRequested = false;
            if (bluetoothDevice != null) {
                BleManager.getInstance().connect(bluetoothDevice);

            } else {
                // With no stored device, a BluetoothLeDevice is built from the address with a
                // fixed RSSI of -60, a new one-byte scan record and the current time. If
                // getRemoteDevice returns null, nothing is connected and no failure is shown.
                byte[] data = new byte[1];
                //连接蓝牙设备
                BluetoothDevice device = BleManager.getInstance().getRemoteDevice(address);
                if (device != null) {
                    BluetoothLeDevice bluetoothLeDevice = new BluetoothLeDevice(device, -60, data, System.currentTimeMillis());
                    BleManager.getInstance().connect(bluetoothLeDevice);
                }
            }


        } else {
            mRootView.showConnectFail();
        }

    }

    public void cancelConnection() {
        if (bluetoothDevice != null) {
            BleManager.getInstance().removeDevice(bluetoothDevice);
        }

    }

    public void bindDevice(BindPegasiInfo bindPegasiInfo) {
        // The bind result goes to DeviceConnectingResponseConsumer and any error to
        // DeviceConnectingErrorConsumer, both built with this presenter. The subscription is
        // registered with addDispose.
        addDispose(mModel.bindPegasi(bindPegasiInfo)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new DeviceConnectingResponseConsumer(this), new

                        DeviceConnectingErrorConsumer(this)));
    }

    public void hideLoading() {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The gate and the stored device are reset, so nothing armed during this session remains
        // after destroy.
        connectRequested = false;
        bluetoothDevice = null;
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

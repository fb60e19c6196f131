/*
 * Receives Nordic DFU progress callbacks during a firmware update and forwards them to the OTA
 * progress presenter and its view. Progress percentages go to showMode. Completion stores in
 * preferences whether the BLE connection is ready and then shows a finished state, while abort and
 * error both show a failed state. Each of those three outcomes then calls
 * presenter.delayedStart().
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.app.ble.ConfigPrefs;
import com.peltano.peg.lite.app.bluetooth.BleConnectionState;

import no.nordicsemi.android.dfu.DfuProgressListener;

class OtaProgressListener implements DfuProgressListener
{
    final OtaProgressPresenter presenter;

    OtaProgressListener(OtaProgressPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onProgressChanged(String address, int progress, float speed, float avgSpeed, int part, int totalParts)
    {

        // Only the progress value is used; address, speed, avgSpeed, part and totalParts are
        // ignored.
        presenter.mRootView.showMode(progress);
    }

    @Override
    public void onDeviceDisconnected(String address)
    {

        com.b.a.k.a((Object) ("设备断开连接了 address = " + address));
    }

    @Override
    public void onDfuCompleted(String address)
    {

        // The stored flag mirrors the BLE state at the moment of completion: it is true when
        // BleConnectionState reports ready and false otherwise, under the key
        // reupload_glass_information_server.
        if (BleConnectionState.getInstance().isReady())
        {
            ConfigPrefs.saveBoolean(presenter.application, "reupload_glass_information_server", true);
        } else
        {
            ConfigPrefs.saveBoolean(presenter.application, "reupload_glass_information_server", false);
        }
        // 升级完成
        presenter.mRootView.showState(32);
        // The view state is set before delayedStart in all three outcome callbacks, so the view
        // reflects the result first.
        presenter.delayedStart();
    }

    @Override
    public void onDfuAborted(String address)
    {

        // 升级失败
        presenter.mRootView.showState(33);
        presenter.delayedStart();
    }

    @Override
    public void onError(String address, int state, int delay, String message)
    {

        // 升级失败
        presenter.mRootView.showState(33);
        // The error code, delay and message are not read, so an error looks the same to the view
        // as an abort, both using state 33.
        presenter.delayedStart();
    }

    /**
     * This and the callbacks below it have empty bodies, so those DFU stages change nothing here.
     */
    @Override
    public void onDeviceConnected(String deviceAddress)
    {

    }

    @Override
    public void onDeviceConnecting(String s)
    {

    }

    @Override
    public void onDeviceDisconnecting(String deviceAddress)
    {

    }

    @Override
    public void onDfuProcessStarted(String deviceAddress)
    {

    }

    @Override
    public void onDfuProcessStarting(String deviceAddress)
    {

    }

    @Override
    public void onEnablingDfuMode(String deviceAddress)
    {

    }

    @Override
    public void onFirmwareValidating(String deviceAddress)
    {

    }
}

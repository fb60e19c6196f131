/*
 * Sets what a Bluetooth screen offers: loading, status and device messages, visibility, readiness,
 * error and empty states, and two Context getters. Its model adds no methods.
 */
package com.peltano.peg.lite.mvp.contract;

import android.content.Context;

import com.peltano.peg.lite.mvp.model.entity.MyBluetoothDevice;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface BluetoothContract {

    interface View2 extends IView {
        void showLoading();

        void showStatus(int type, String name);

        void connectDevice(MyBluetoothDevice myBluetoothDevice);

        void showMessage(String title, String address);

        void setVisible(boolean visible);

        void hideLoading();

        void onDeviceReady();

        /**
         * Both getContext and getViewContext return a Context; this contract does not say whether
         * they differ.
         */
        Context getContext();

        Context getViewContext();

        void onError();

        void showEmpty();

    }

    interface Model extends IModel {

    }
}

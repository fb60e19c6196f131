/*
 * Declares a fragment view that requests permissions through its RxPermissions instance, shows a
 * permission popup, asks to enable Bluetooth and reports error or empty states; the model is
 * empty.
 */
package com.peltano.peg.lite.mvp.contract;

import android.support.v4.app.Fragment;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface PermissionFragmentContract {

    interface View2 extends IView{
        void requestPermission();

        RxPermissions getPermissions();

        Fragment getFragment();

        void showPermissionPopup();

        void requestEnableBluetooth();

        void onError();

        void showEmpty();
    }

    interface Model extends IModel{
    }
}

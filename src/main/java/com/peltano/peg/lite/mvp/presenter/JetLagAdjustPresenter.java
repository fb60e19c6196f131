/*
 * Gives the switch screen two pieces of state: a flag from the cached unread-message record and a
 * link status code chosen from the Bluetooth singletons. It makes no network or device requests,
 * and the three setters push the same status codes directly.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.peltano.peg.lite.app.ble.BleManager;
import com.peltano.peg.lite.app.ble.CacheHelper;
import com.peltano.peg.lite.app.bluetooth.BleConnectionState;
import com.peltano.peg.lite.mvp.contract.SwitchContract;
import com.peltano.peg.lite.mvp.model.entity.UnreadMessageData;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.FragmentScope
public class JetLagAdjustPresenter extends BasePresenter<SwitchContract.Model, SwitchContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public JetLagAdjustPresenter(SwitchContract.Model model, SwitchContract.View2 view) {
        super(model, view);
    }

    public void checkUnreadMessages() {
        // The cached JSON is parsed with the app component's Gson, and showSwitch gets the
        // negation of hasNewMsg. A missing or empty entry leaves the switch untouched.
        String message = CacheHelper.get(application).getAsString("use_has_message");
        if (!TextUtils.isEmpty(message)) {
            UnreadMessageData messageData = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(application).gson().fromJson(message, UnreadMessageData.class);
            mRootView.showSwitch(!messageData.isHasNewMsg());
        }

        // Connecting is tested before connected, so a link that is mid-connection reports 8 even
        // if BleConnectionState also says connected; 7 is the fallback.
        if (BleManager.getInstance().isConnecting()) {
            mRootView.showState(8);
        } else if (BleConnectionState.getInstance().isConnected()) {
            mRootView.showState(6);
        } else {
            mRootView.showState(7);
        }
    }

    public void setStateSix() {
        mRootView.showState(6);
    }

    public void setStateSeven() {
        mRootView.showState(7);
    }

    public void setStateEight() {
        mRootView.showState(8);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

/*
 * Moves a fragment view between numbered display steps according to the Bluetooth state of the
 * device stored under glass_mac_address, and loads a sleep scheme, preferring a cached copy over
 * the network. initDeviceState picks the starting step from the BleManager and BleConnectionState
 * singletons, and the on* callbacks switch steps as events arrive. Several methods only forward
 * one request to BleManager. The start button goes through a location-permission request handled
 * by SleepModePermissionListener. connectDevice either hands work off when MainActivity's static
 * bleReady and glassReady flags are both set, or connects directly to the stored device address.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.b.a.k;
import com.peltano.peg.lite.app.ble.BleManager;
import com.peltano.peg.lite.app.ble.CacheHelper;
import com.peltano.peg.lite.app.ble.PermissionRequester;
import com.peltano.peg.lite.app.event.DeviceConnectionStateEvent;
import com.peltano.peg.lite.app.bluetooth.BleConnectionState;
import com.peltano.peg.lite.mvp.contract.SchemeSelectContract;
import com.peltano.peg.lite.mvp.model.entity.UnreadMessageData;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.CheckSchemeBean;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.SchemeBean;
import com.peltano.peg.lite.mvp.ui.activity.MainActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vise.baseble.model.BluetoothLeDevice;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.EventBus;

@com.jess.arms.di.scope.FragmentScope
public class SleepModePresenter extends BasePresenter<SchemeSelectContract.Model, SchemeSelectContract.View2> {

    @Inject RxErrorHandler errorHandler;
    @Inject Application application;
    @Inject ImageLoader imageLoader;
    @Inject com.jess.arms.integration.AppManager appManager;
    @Inject RxPermissions rxPermissions;

    @Inject
    public SleepModePresenter(SchemeSelectContract.Model model, SchemeSelectContract.View2 rootView) {
        super(model, rootView);
    }
    public void initDeviceState() {
        // The unread-message flag is cached as JSON. When it is present, the view is made visible
        // only if there is no new message, so hasNewMsg=true gives setVisible(false).
        String hasmessage = CacheHelper.get(application).getAsString("use_has_message");
        if(!TextUtils.isEmpty(hasmessage)) {
            UnreadMessageData unreadMessageData = ArmsUtils.obtainAppComponentFromContext(application).gson().fromJson(hasmessage, UnreadMessageData.class);
            mRootView.setVisible(!unreadMessageData.isHasNewMsg());
        }
        // Connecting is tested before connected, so a connection in progress shows step 8 whatever
        // the connected flag says. Step 7 is shown only when neither holds.
        if(BleManager.getInstance().isConnecting()) {
            mRootView.showStep(8);
        }else if(BleConnectionState.getInstance().isConnected()) {
            mRootView.showStep(6);
        }else {
            mRootView.showStep(7);
        }
    }
    public void onDeviceConnected() {
        mRootView.showStep(6);
    }
    public void onDeviceConnectFailed() {
        mRootView.showStep(7);
    }
    public void onDeviceReconnected() {
        mRootView.showStep(8);
    }
    public void onCharging() {
        mRootView.showStep(11);
    }
    public void onLowBattery() {
        mRootView.showStep(9);
    }
    public void onBatteryFull() {
        mRootView.showStep(10);
    }

    public void refreshDeviceInfo() {
        // The battery is read only when MainActivity marks a device as bound; otherwise the call
        // does nothing.
        if(MainActivity.glassBound) {
            BleManager.getInstance().readBattery();
        }
    }
    /**
     * Returns quietly on an empty schemeId or when no userid is stored. A non-empty schemeId must
     * parse as an int, or Integer.valueOf throws here, before anything is subscribed.
     */
    public void checkScheme(String schemeId) {
        if (TextUtils.isEmpty(schemeId)) {
            return;
        }
        if (TextUtils.isEmpty(DataHelper.getStringSF(application, "userid"))) {
            return;
        }
        // 先读缓存，缓存没有数据时再请求网络
        Observable<SchemeBean> observableCache=  Observable.create((ObservableOnSubscribe<SchemeBean>) emitter -> {
            SchemeBean schemeBean = null;
            try{
                String cache_value = CacheHelper.get(application).getAsString("current_scheme_cache");
                schemeBean = ArmsUtils.obtainAppComponentFromContext(application).gson().fromJson(cache_value, SchemeBean.class);
                k.a(TAG).a((Object) ("缓存中获取到的方案数据 = " + schemeBean));
            }catch (Exception e) {
                k.a(TAG).b( "从缓存中获取方案数据异常 = "+e.getMessage(),new Object[0]);
            }
            // A missing or unparsable cache entry emits nothing and just completes, which lets
            // concat move on to the network source.
            if(schemeBean != null) {
                emitter.onNext(schemeBean);
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());

        CheckSchemeBean checkSchemeBean = new CheckSchemeBean();
        checkSchemeBean.setSchemeNum(Integer.valueOf(schemeId));
        checkSchemeBean.setUserId(DataHelper.getStringSF(application, "userid"));
        checkSchemeBean.setToken(DataHelper.getStringSF(application, "token"));
        Observable<SchemeBean> observableNet = mModel.getSchemeDetails(checkSchemeBean)
                .map(new SleepModeSchemeMapper(this))
                .subscribeOn(Schedulers.io());
        // concat subscribes to the network source only after the cache source completes, and
        // firstElement keeps just the first scheme, so a cache hit skips the request. If neither
        // source emits, the Maybe completes and neither consumer is called.
        Maybe<SchemeBean> observableConcat = Observable.concat(
                        observableCache, observableNet)
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .firstElement();
                addDispose(observableConcat.subscribe(new SleepModeSchemeConsumer(this),
                        new SleepModeFailureConsumer(this)));
    }

    public void connectGlass() {
        // This method and the next three each forward one request to the BleManager singleton and
        // change no view state.
        BleManager.getInstance().enableBatteryNotify();
    }

    public void onBatteryLevelRead() {
        BleManager.getInstance().readSensorInfo();
    }

    public void stopGlassSync() {
        BleManager.getInstance().enableSensorNotify();
    }

    public void onChargeStateRead() {
        BleManager.getInstance().readSwitchState();
    }

    public void onStartButtonClicked() {
        // The permission result is handled by SleepModePermissionListener, which receives this
        // presenter.
        PermissionRequester.requestLocationPermissions(new SleepModePermissionListener(this), rxPermissions, errorHandler);
    }

    /**
     * When already connected, only loading is shown. Otherwise a connection is attempted only
     * while Bluetooth is on; with it off, the loading indicator is hidden.
     */
    final void checkGlassConnection() {
        if(BleConnectionState.getInstance().isConnected()) {
            mRootView.showLoading();
        }else {
            boolean ble_enabled = BleManager.getInstance().isBluetoothEnabled(application);
            if(ble_enabled) {
                connectDevice();
            }else{
                mRootView.hideLoading();
            }
        }
    }

    public void connectDevice() {
        // The static flag is cleared first, so it stays false on the direct-connect path and
        // whenever either readiness flag is false.
        MainActivity.isGlassConnecting = false;
        if (MainActivity.bleReady && MainActivity.glassReady) {
            MainActivity.isGlassConnecting = true;
            // A single emitted value runs SleepModeGlassConsumer on a new thread, and the
            // connecting event is posted right after subscribing.
            Flowable<Integer> flowable = Flowable.just(1).subscribeOn(Schedulers.newThread());
            addDispose(flowable.subscribe(new SleepModeGlassConsumer(this)));
            EventBus.getDefault().post(new DeviceConnectionStateEvent().setConnecting(true));
        } else {
            String boundDeviceAddress = DataHelper.getStringSF(application, "glass_mac_address");
            BluetoothDevice boundDevice = BleManager.getInstance().getRemoteDevice(boundDeviceAddress);
            // Nothing is attempted, and no event is posted, when no device matches the stored
            // address or a scan is running.
            if (boundDevice != null && !BleManager.getInstance().isScanning()) {
                k.c("点击尝试连接,并且已经发起连接", new Object[0]);
                // 用已绑定的设备构造一个扫描结果，再直接发起连接
                byte[] scanRecord = new byte[1];
                BluetoothLeDevice bleDevice = new BluetoothLeDevice(boundDevice, -70, scanRecord, System.currentTimeMillis());
                // The connecting event is posted before connect is called, so subscribers see the
                // connecting state first.
                EventBus.getDefault().post(new DeviceConnectionStateEvent().setConnecting(true));
                BleManager.getInstance().connect(bleDevice);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected application, handler, loader and manager
        // references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}

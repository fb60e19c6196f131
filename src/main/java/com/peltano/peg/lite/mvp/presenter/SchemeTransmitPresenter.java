/*
 * Sends a scheme to the glasses over Bluetooth and, after the device confirms it, records the
 * scheme's use on the server. transmitScheme stores the id and time, shows state 61, and then
 * either schedules a tick after two seconds when the device is not yet initialised or starts a
 * one-second interval timer with a progress listener holding the scheme bytes. A result
 * notification cancels that timer: failure shows state 62, success triggers a read of the settings
 * characteristic. The read reply replaces schemeId and schemeTime with the values the device
 * reports and calls markScheme, which sends the server request and hands the reply through a chain
 * of helper functions and consumers. The @Subscribe handlers receive EventBus events on the main
 * thread.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.b.a.k;
import com.peltano.peg.lite.app.ble.BleManager;
import com.peltano.peg.lite.app.ble.DelayTimer;
import com.peltano.peg.lite.app.ble.RxSchedulers;
import com.peltano.peg.lite.app.event.BleEvent;
import com.peltano.peg.lite.app.event.DeviceEvent;
import com.peltano.peg.lite.mvp.contract.SchemeMarkContract;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.MarkSchemeBean;
import com.peltano.peg.lite.mvp.ui.activity.MainActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.vise.baseble.b.c;
import com.vise.baseble.common.PropertyType;
import com.vise.baseble.core.BluetoothGattChannel;

import io.reactivex.Observable;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class SchemeTransmitPresenter extends BasePresenter<SchemeMarkContract.Model, SchemeMarkContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;//用于加载图片的管理类
    @Inject
    AppManager appManager;//管理所有 activity
    /**
     * Package-visible counter, reset to 0 before each timed transmission; this class does not
     * change it otherwise.
     */
    int pollCount;
    /**
     * Set first from message[0] and later overwritten by the id read back from the device.
     */
    int schemeId;
    int schemeTime;
    private DelayTimer countdownTimer;

    @Inject
    public SchemeTransmitPresenter(SchemeMarkContract.Model model, SchemeMarkContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * message needs at least two elements, the scheme id at index 0 and its time at index 1; a
     * shorter array throws before anything is shown.
     */
    public void transmitScheme(byte[] scheme, int[] message) {
        //发送蓝牙指令
        schemeId = message[0];
        schemeTime = message[1];

        // State 61 is shown before the connection check, so the view updates on both branches.
        mRootView.showState(61);
        //查看是否是有Ble连接，若是，可以直接设置Glass
        if (!MainActivity.isDeviceInitialized) {
            //延后两秒
            addDispose(Observable.timer(2, TimeUnit.SECONDS).compose(RxSchedulers.schedulersTransformer())
                    .subscribe(new SchemeTransmitTickConsumer(this), SchemeTransmitPresenter::ignoreError));
            return;
        }
        // The counter is reset and a new timer ticks every 1000 ms, driving the progress listener
        // that carries the scheme bytes.
        pollCount = 0;
        countdownTimer = new DelayTimer();
        countdownTimer.startInterval(1000, new SchemeTransmitProgressListener(this, scheme));
    }

    //处理方案传输结果的通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSchemeNotifyEvent(DeviceEvent event) {
        if (event == null || event.getDevice() == null) {
            return;
        }
        byte[] value = event.getData();
        //收到通知后关闭计时器，成功时再次读取方案设置
        if (event.getDevice().getCharacteristicUUID().compareTo(UUID.fromString("8eefc027-b45d-0ccd-b111-dbdbd494fb6e")) == 0) {
            // The timer is stopped on any result, success or failure, so the progress listener
            // stops ticking.
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
            // The first byte is the result code: 0x00 shows failure state 62, and any other value
            // counts as success.
            if (value[0] == (byte) 0x00) {
                k.a(TAG).a("方案传输失败");
                mRootView.showState(62);
            } else {
                k.a(TAG).a("方案传输成功，再次读取方案id和时间");
                // The settings reply comes back as a BleEvent and is handled by
                // onSchemeOperationEvent.
                BleManager.getInstance().readSettings();
            }
        }
    }

    //读取到方案ID和时间后，标记方案的使用
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSchemeOperationEvent(BleEvent event) {
        if (event == null || !event.isSuccess()) {
            return;
        }
        BluetoothGattChannel operation = event.getOperation();
        if (operation == null) {
            return;
        }
        // Only successful reads of the settings characteristic are handled; writes and other
        // characteristics fall through.
        if (operation.getPropertyType() == PropertyType.PROPERTY_READ) {
            if (operation.getCharacteristicUUID().compareTo(UUID.fromString("8eefc028-b45d-0ccd-b111-dbdbd494fb6e")) == 0) {
                // The payload needs at least 8 bytes, four for the id and four for the time; a
                // shorter payload is dropped without any view update.
                if (event.getData() == null || event.getData().length < 8) {
                    return;
                }
                byte[] schemeIdByte = c.a(event.getData(), 0, 4);
                schemeId = c.a(schemeIdByte, 0, false);
                k.a(TAG).a("替换方案后再一次获取到的方案ID为 schemeId = " + schemeId);
                byte[] schemeTimeByte = c.a(event.getData(), 4, 4);
                schemeTime = c.a(schemeTimeByte, 0, false);
                k.a(TAG).a("替换方案后再一次获取到的方案时间为 schemeTime = " + schemeTime);
                // The mark request uses the id the device reports, not the one passed to
                // transmitScheme.
                markScheme();
            }
        }
    }

    /**
     * A stored user id and a stored glass firmware version are both required; if either is empty,
     * the view shows failure state 62 and no request is sent.
     */
    private void markScheme() {
        //标记方案的使用
        if (TextUtils.isEmpty(DataHelper.getStringSF(application, "userid"))
                || TextUtils.isEmpty(DataHelper.getStringSF(application, "glass_firmware_version"))) {
            mRootView.showState(62);
            return;
        }
        MarkSchemeBean params = new MarkSchemeBean();
        // The id is sent as a decimal string, so 7 becomes "7".
        params.setSchemeNum(String.valueOf(schemeId));
        params.setUserId(DataHelper.getStringSF(application, "userid"));
        params.setToken(DataHelper.getStringSF(application, "token"));
        params.setFwVersion(DataHelper.getStringSF(application, "glass_firmware_version"));
        // The server reply passes through the success consumer, the check function and the cache
        // function in that order before the timer consumer or the error consumer receives it.
        addDispose(mModel.markScheme(params)
                .doOnNext(new SchemeTransmitSuccessConsumer(this))
                .flatMap(new SchemeTransmitCheckFunction(this))
                .map(new SchemeTransmitCacheFunction(this))
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new SchemeTransmitTimerConsumer(this), new SchemeTransmitErrorConsumer(this)));
    }

    /**
     * Swallows errors from the delayed tick started when the device is not initialised.
     */
    private static void ignoreError(Throwable throwable) throws Exception {
    }

    @Override
    public void onDestroy() {
        // The interval is stopped before the base teardown so the progress listener does not tick
        // after the presenter has released its references.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

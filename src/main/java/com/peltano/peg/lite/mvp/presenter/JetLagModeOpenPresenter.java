/*
 * Runs a timed device session driven by EventBus events. A successful DeviceInitEvent starts a
 * chain of reads: the battery read first, then readSensorInfo. An 8eefc024 read result of 137 or
 * 128 starts a one-second DelayTimer, and its action callback counts remainingSeconds down to
 * finishUse. Notifications resync that count from the device's run time or cancel the timer on low
 * battery. startMode must run first, since it resets the counters and creates the timer, and
 * awaitingLampOn, lightReady and pendingStop decide when showStart is called.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.app.ble.BleManager;
import com.peltano.peg.lite.app.ble.DelayTimer;
import com.peltano.peg.lite.app.ble.RxSchedulers;
import com.peltano.peg.lite.app.event.BleEvent;
import com.peltano.peg.lite.app.event.DeviceConnectEvent;
import com.peltano.peg.lite.app.event.DeviceConnectionStateEvent;
import com.peltano.peg.lite.app.event.DeviceEvent;
import com.peltano.peg.lite.app.event.DeviceInitEvent;
import com.peltano.peg.lite.app.event.DialogDismissEvent;
import com.peltano.peg.lite.mvp.contract.CountdownContract;
import com.peltano.peg.lite.mvp.ui.activity.MainActivity;
import com.jess.arms.mvp.BasePresenter;
import com.vise.baseble.common.PropertyType;

import io.reactivex.Observable;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@com.jess.arms.di.scope.ActivityScope
public class JetLagModeOpenPresenter extends BasePresenter<CountdownContract.Model, CountdownContract.View2>
        implements DelayTimer.TimerCallback {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    private final String tag = JetLagModeOpenPresenter.class.getSimpleName();

    /**
     * Full session length in seconds: 0x708 is 1800, so a reported device run time of 100 leaves
     * 1700.
     */
    private final int totalRunSeconds = 0x708;
    /**
     * Set by startMode and cleared by finishUse or by the first 128 notification on 8eefc024, so
     * at most one such notification per session can stop the countdown.
     */
    private boolean awaitingLampOn;
    private boolean lightReady;
    /**
     * Counts timer ticks and is not reset by startMode. A reported run time equal to it means the
     * local and device counts agree, so no resync is done.
     */
    private int tickCount;
    private boolean pendingStop;
    private DelayTimer timer;
    private int remainingSeconds;

    @Inject
    public JetLagModeOpenPresenter(CountdownContract.Model model, CountdownContract.View2 view) {
        super(model, view);
    }

    /**
     * POSTING delivers on the poster's thread, so the battery read may be issued off the main
     * thread. Failed or null init events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDeviceInitComplete(DeviceInitEvent event) {
        if (event != null && event.isSuccess()) {
            com.b.a.k.a(tag).a("设备一系列初始化完成了");
            startMonitoring();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void glassConnectionEvent(DeviceConnectionStateEvent event) {
        if (event != null && event.isReconnecting()) {
            com.b.a.k.a(tag).a("设备重新连接中");
            mRootView.showTime(0xb);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void glassConnectEvent(DeviceConnectEvent event) {
        if (event != null) {
            if (event.isConnected()) {
                com.b.a.k.a(tag).a("设备连接成功，更新UI");
                mRootView.showTime(0xf);
            } else {
                com.b.a.k.a(tag).a("设备连接失败，同样更新UI");
                mRootView.showTime(0xc);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceOperation(BleEvent bleEvent) {
        if (bleEvent != null && bleEvent.isSuccess()) {
            // The four checks below are separate ifs keyed on property type and characteristic
            // UUID, so one event is tested against each of them.
            com.vise.baseble.core.BluetoothGattChannel requestData = bleEvent.getOperation();
            if (requestData != null) {
                // 读取充电状态的结果
                if (requestData.getPropertyType() == PropertyType.PROPERTY_READ
                        && requestData.getCharacteristicUUID().compareTo(UUID.fromString("8eefc021-b45d-0ccd-b111-dbdbd494fb6e")) == 0) {
                    byte[] deviceInfo = bleEvent.getData();
                    if (bleEvent.getData() != null) {
                        // Byte 0 is read as unsigned. Any value other than 32 issues another
                        // readSwitchState, so this read repeats until the device reports 32.
                        int result = deviceInfo[0] & 0xFF;
                        com.b.a.k.a(tag).a("设备的充电状态值 = " + result);
                        if (result == 32) {
                            mRootView.showTime(0xe);
                        } else {
                            this.requestChargeStatus();
                        }
                    }
                }

                if (requestData.getPropertyType() == PropertyType.PROPERTY_READ
                        && requestData.getCharacteristicUUID().compareTo(UUID.fromString("8eefc024-b45d-0ccd-b111-dbdbd494fb6e")) == 0
                        && bleEvent.getData() != null) {
                    byte[] deviceInfo = bleEvent.getData();
                    // 137 only starts the 1000 ms interval, while 128 also turns the buzzer on
                    // before starting it; any other value starts nothing. The timer used here is
                    // the one created by startMode.
                    int result = com.vise.baseble.b.c.a(deviceInfo, 0, false);
                    if (result == 137) {
                        timer.startInterval(0x3e8L, this);
                        com.b.a.k.a(tag).a("眼镜已经被点亮，使能充电状态");
                    } else if (result == 128) {
                        com.b.a.k.a(tag).a("发起设备点亮操作");
                        BleManager.getInstance().setBuzzerEnabled(true);
                        timer.startInterval(0x3e8L, this);
                    }
                }

                if (requestData.getPropertyType() == PropertyType.PROPERTY_WRITE
                        && requestData.getCharacteristicUUID().compareTo(UUID.fromString("8eefc024-b45d-0ccd-b111-dbdbd494fb6e")) == 0
                        && bleEvent.getData() != null) {
                    byte[] deviceInfo = bleEvent.getData();
                    // Byte 0 is compared as a signed byte here: -119 is 0x89, which is 137 when
                    // read unsigned.
                    if (deviceInfo[0] == -119) {
                        com.b.a.k.a(tag).a("点亮眼镜成功后使能充电状态");
                    }
                }
                // 读取电量的结果
                if (requestData.getPropertyType() == PropertyType.PROPERTY_READ
                        && requestData.getCharacteristicUUID().compareTo(UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")) == 0) {
                    byte[] data = bleEvent.getData();
                    if (bleEvent.getData() != null) {
                        int result = data[0] & 0xFF;
                        // A level below 10 shows code 0xd but does not stop the chain, because the
                        // next read is requested either way. For example, 9 shows 0xd and then
                        // reads, while 50 only reads.
                        if (result < 10) {
                            mRootView.showTime(0xd);
                        }
                        com.b.a.k.a(tag).a("设备的电量值 = " + result);
                        com.b.a.k.a(tag).a("读取充电状态");
                        requestRunTime();
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlassNotifyEvent(DeviceEvent deviceEvent) {
        if (deviceEvent != null) {
            // Every check below reads the operation's characteristic UUID, so an event without an
            // operation is dropped here.
            if (deviceEvent.getOperation() == null) {
                return;
            }
            byte[] data = deviceEvent.getData();

            if (deviceEvent.getOperation().getCharacteristicUUID().compareTo(UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")) == 0
                    && data != null) {
                int result = data[0] & 0xFF;
                if (result < 10) {
                    // Unlike the read path, a low-battery notification also cancels the countdown.
                    if (timer != null) {
                        // 低电量时取消倒计时
                        timer.cancel();
                    }
                    mRootView.showTime(0xd);
                }
            }

            if (deviceEvent.getOperation().getCharacteristicUUID().compareTo(UUID.fromString("8eefc021-b45d-0ccd-b111-dbdbd494fb6e")) == 0
                    && data != null) {
                int result = data[0] & 0xFF;
                if (result == 32) {
                    mRootView.showTime(0xe);
                }
            }

            if (deviceEvent.getOperation().getCharacteristicUUID().compareTo(UUID.fromString("8eefc022-b45d-0ccd-b111-dbdbd494fb6e")) == 0
                    && data != null) {
                int runTime = com.vise.baseble.b.c.c(data);
                com.b.a.k.a(tag).a("眼镜运行的时间 runTime = " + runTime);
                // Resync with the device. With runTime 100 and tickCount 95, remainingSeconds
                // becomes 1700 and is shown, and the next tick continues from there.
                if (runTime != tickCount) {
                    remainingSeconds = totalRunSeconds - runTime;
                    mRootView.showRemaining(remainingSeconds);
                }
            }

            if (deviceEvent.getOperation().getCharacteristicUUID().compareTo(UUID.fromString("8eefc024-b45d-0ccd-b111-dbdbd494fb6e")) == 0
                    && data != null) {
                int result = com.vise.baseble.b.c.a(data, 0, false);
                if (result == 128) {
                    // Only the first 128 after startMode acts, because awaitingLampOn is cleared
                    // here. If the light is ready, the timer is cancelled and showStart is called;
                    // otherwise pendingStop makes onLightReady call showStart later.
                    if (awaitingLampOn) {
                        //重置状态
                        awaitingLampOn = false;
                        if (lightReady) {
                            //pause countdown
                            if (timer != null) {
                                timer.cancel();
                            }
                            mRootView.showStart();
                        } else {
                            //if light isn't on, we need to wait for light on
                            pendingStop = true;
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void endMyUseMode(DialogDismissEvent event) {
        if (event != null && event.isDismissed()) {
            // Handling is deferred by 100 ms and handed to JetLagModeOpenIntervalConsumer; events
            // that are not dismissals are ignored.
            addDispose(Observable.timer(100, TimeUnit.MILLISECONDS)
                    //线程转换
                    .compose(RxSchedulers.schedulersTransformer())
                    .subscribe(new JetLagModeOpenIntervalConsumer(this)));
        }
    }

    @Override
    public void onDestroy() {
        // The timer is stopped first so that action, which writes to mRootView, gets no more ticks
        // during or after teardown.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Clearing awaitingLampOn first means a later 128 notification no longer triggers a stop. The
     * buzzer is then turned off, and JetLagModeOpenTickConsumer runs 200 ms later.
     */
    final void finishUse() {
        // cancel using
        awaitingLampOn = false;
        // disable buzzer
        BleManager.getInstance().setBuzzerEnabled(false);
        addDispose(Observable.timer(200, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new JetLagModeOpenTickConsumer(this)));
    }

    private void requestRunTime() {
        BleManager.getInstance().readSensorInfo();
    }

    private void requestChargeStatus() {
        BleManager.getInstance().readSwitchState();
    }

    //重置倒计时状态
    public void startMode() {
        // Resets the session but starts nothing: the interval begins only when an 8eefc024 read
        // returns 137 or 128. An existing timer is reused across sessions, and tickCount keeps its
        // value.
        remainingSeconds = totalRunSeconds;

        awaitingLampOn = true;
        pendingStop = false;

        //创建自定义计时器对象
        if (timer == null) {
            timer = new DelayTimer();
        }

    }

    public void onLightReady() {
        // pendingStop is not cleared here, so every later call also calls showStart until
        // startMode runs again.
        lightReady = true;
        if (pendingStop) {
            //根据这个状态来决定是否停止
            mRootView.showStart();
        }
    }

    public void clearLightReady() {
        lightReady = false;
    }

    /**
     * First step of the read chain. When MainActivity.isForeground is false, nothing is requested
     * and the chain does not start.
     */
    public void startMonitoring() {
        // 只有在前台时才读取电池状态
        if (MainActivity.isForeground) {
            // 读取电池状态
            BleManager.getInstance().readBattery();
        }
    }

    //每隔一秒回调一次
    @Override
    public void action(long delayCount) {
        // Each tick increments tickCount and decrements the count before it is displayed. From 1
        // it shows 0, then finishUse runs and the timer is cancelled, so ticks alone stop at 0.
        tickCount++;
        com.b.a.k.a(tag).a("定时器中的时间 computeRunTime = " + remainingSeconds);
        --remainingSeconds;
        mRootView.showRemaining(remainingSeconds);
        if (remainingSeconds <= 0) {
            finishUse();
            timer.cancel();
        }
    }
}

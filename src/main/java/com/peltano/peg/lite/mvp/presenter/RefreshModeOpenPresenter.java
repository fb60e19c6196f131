/*
 * Runs a timed use mode for a BLE glass device, driven by EventBus events and a DelayTimer that
 * ticks once a second into action. startUseMode sets the countdown to totalTime (900 s) and
 * creates the DelayTimer, which the read handler in onDeviceOperation then starts without a null
 * check, so startUseMode must run first. Device notifications resync the countdown from the
 * device's own run time, switch the view into numbered states, and can end the mode; a dismissed
 * dialog ends it through two chained timers. pageVisible and pendingGlassOff hold back the loading
 * view until the page is shown again.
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
import com.peltano.peg.lite.mvp.contract.ActionContract;
import com.peltano.peg.lite.mvp.ui.activity.MainActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.vise.baseble.common.PropertyType;
import com.vise.baseble.core.BluetoothGattChannel;

import io.reactivex.Observable;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:使用模式
 */
@ActivityScope
public class RefreshModeOpenPresenter extends BasePresenter<ActionContract.Model, ActionContract.View2> implements DelayTimer.TimerCallback {
    private final String tag = RefreshModeOpenPresenter.class.getSimpleName();
    /**
     * 延时定时器
     */
    private DelayTimer countDownTimer;
    /**
     * 标记UI是否可见
     */
    private boolean pageVisible;
    /**
     * 标记设备对应状态
     */
    private boolean useModeActive;
    /**
     * 使用模式结束时界面不可见，待界面可见时再处理
     */
    private boolean pendingGlassOff;
    /**
     * 计时辅助变量
     */
    private int countdown, elapsedSeconds;
    /**
     * 使用时间
     */
    private final int totalTime = 15 * 60;
    /**
     * Injected framework helpers; onDestroy sets each to null after cancelling the timer.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public RefreshModeOpenPresenter(ActionContract.Model model, ActionContract.View2 view) {
        super(model, view);
    }

    /**
     * Glass设备初始化全部完成通知
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDeviceInitComplete(DeviceInitEvent event) {
        // Runs on the posting thread, unlike the other handlers; only a successful init leads to
        // stopGlassMode, which requests a switch-state read from BleManager.
        if (event != null && event.isSuccess()) {
            com.b.a.k.a(tag).a((Object) "设备一系列初始化完成了");
            stopGlassMode();
        }
    }

    /**
     * 连接事件通知
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void glassConnectionEvent(DeviceConnectionStateEvent event) {
        // On a reconnect the running ticks are cancelled and both counters go back to a fresh
        // start, countdown 900 and elapsedSeconds 0, so the next started interval counts down from
        // the full time.
        if (event != null && event.isConnected()) {
            com.b.a.k.a(tag).a((Object) "设备重新连接中");
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countdown = totalTime;
            elapsedSeconds = 0;
            mRootView.showState(11);
        }
    }

    /**
     * 连接结果通知
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void glassConnectEvent(DeviceConnectEvent event) {
        if (event != null) {
            // On failure the loading view is shown before state 12; on success only state 15 is
            // set.
            if (event.isSuccess()) {
                com.b.a.k.a(tag).a((Object) "设备连接成功，更新UI");
                mRootView.showState(15);
            } else {
                mRootView.showLoading();
                com.b.a.k.a(tag).a((Object) "设备连接失败，同样更新UI");
                mRootView.showState(12);
            }
        }
    }

    /**
     * 设备的一系列操作
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceOperation(BleEvent event) {
        if (event != null && event.isSuccess()) {
            // Only a successful operation with a channel is examined; read and write results on
            // the same characteristic take the two separate branches below.
            BluetoothGattChannel operation = event.getOperation();
            if (operation == null) {
                return;
            }
            //设备操作读取，点亮监听
            if (operation.getPropertyType() == PropertyType.PROPERTY_READ
                    && operation.getCharacteristicUUID().compareTo(UUID.fromString("8eefc024-b45d-0ccd-b111-dbdbd494fb6e")) == 0) {
                if (event.getData() == null) {
                    return;
                }
                int data = com.vise.baseble.b.c.a(event.getData(), 0, false);
                // Either of the two accepted values starts one-second ticks with this presenter as
                // the callback, and the second one also enables vibration first; any other value
                // leaves the timer untouched.
                if (data == 0x88) {
                    countDownTimer.startInterval(1000, this);
                    com.b.a.k.a(tag).a((Object) "眼镜已经被点亮，使能充电状态");
                } else if (data == 0x80) {
                    com.b.a.k.a(tag).a((Object) "发起设备点亮操作");
                    BleManager.getInstance().setVibrationEnabled(true);
                    countDownTimer.startInterval(1000, this);
                }
            }
            //点亮眼镜成功监听
            if (operation.getPropertyType() == PropertyType.PROPERTY_WRITE
                    && operation.getCharacteristicUUID().compareTo(UUID.fromString("8eefc024-b45d-0ccd-b111-dbdbd494fb6e")) == 0) {
                if (event.getData() == null) {
                    return;
                }
                // A write result on this characteristic only reaches the branch below; it neither
                // starts nor stops the timer.
                if (event.getData()[0] == (byte) 0x88) {
                    com.b.a.k.a(tag).a((Object) "点亮眼镜成功后使能充电状态");
                }
            }
        }
    }

    /**
     * 通知监听
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlassNotifyEvent(DeviceEvent event) {
        if (event != null && event.getOperation() != null) {
            // data may be null; each characteristic branch below checks it before reading data[0].
            byte[] data = event.getData();
            if (event.getOperation().getCharacteristicUUID().compareTo(UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")) == 0) {
                // The first byte is read unsigned, so a value below 10 (e.g. 9) cancels the ticks
                // and shows state 13; useModeActive is left as it was.
                if (data != null && (data[0] & 0xFF) < 10) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    mRootView.showState(13);
                }
            }
            if (event.getOperation().getCharacteristicUUID().compareTo(UUID.fromString("8eefc021-b45d-0ccd-b111-dbdbd494fb6e")) == 0) {
                if (data != null && (data[0] & 0xFF) == 0x20) {
                    mRootView.showState(14);
                }
            }
            if (event.getOperation().getCharacteristicUUID().compareTo(UUID.fromString("8eefc022-b45d-0ccd-b111-dbdbd494fb6e")) == 0 && data != null) {
                int runTime = com.vise.baseble.b.c.c(data);
                com.b.a.k.a(tag).a((Object) ("眼镜运行的时间 runTime = " + runTime));
                // The device's run time replaces the local count only when they differ: runTime
                // 300 with elapsedSeconds 290 gives countdown 900 - 300 = 600, shown at once.
                // elapsedSeconds is not changed, so later ticks keep counting locally from there.
                if (runTime != elapsedSeconds) {
                    countdown = totalTime - runTime;
                    mRootView.showPage(countdown);
                }
            }
            // This branch can fire only once per use mode because it clears useModeActive; while
            // the page is hidden the loading view is deferred to markPageShown through
            // pendingGlassOff.
            if (event.getOperation().getCharacteristicUUID().compareTo(UUID.fromString("8eefc024-b45d-0ccd-b111-dbdbd494fb6e")) == 0 && data != null && com.vise.baseble.b.c.a(data, 0, false) == 0x80 && useModeActive) {
                useModeActive = false;
                if (pageVisible) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    mRootView.showLoading();
                } else {
                    pendingGlassOff = true;
                }
            }
        }
    }

    /**
     * 结束使用模式（使用完成之后的事件）
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void endMyUseMode(DialogDismissEvent event) {
        // Only a successful dismiss ends the mode; the first timer is tracked with addDispose.
        if (event != null && event.isSuccess()) {
            // Two delays chain here: 100 ms before resetUseMode, which waits another 200 ms before
            // the finish popup, so the view switches about 300 ms after the dialog closes.
            addDispose(Observable.timer(100L, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.schedulersTransformer())
                    .subscribe(new RefreshModeOpenTickConsumer(this)));
        }
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled and cleared before the base cleanup, so a later start needs
        // startUseMode to create a new one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 结束使用模式
     */
    final void resetUseMode() {
        // Clearing the flag first stops pending ticks from updating the page; the finish popup follows
        // 200 ms later.
        useModeActive = false;
        // Turns off the vibration that the read handler in onDeviceOperation may have enabled.
        BleManager.getInstance().setVibrationEnabled(false);
        addDispose(Observable.timer(200L, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new RefreshModeOpenDoneConsumer(this)));
    }

    /**
     * Only requests a switch-state read from BleManager; no local field is changed here.
     */
    private void stopGlassMode() {
        BleManager.getInstance().readSwitchState();
    }

    /**
     * 开始使用模式
     */
    public void startUseMode() {
        // Only countdown is reset, not elapsedSeconds, and the DelayTimer is created once and
        // reused by every later start.
        countdown = totalTime;
        useModeActive = true;
        pendingGlassOff = false;
        if (countDownTimer == null) {
            countDownTimer = new DelayTimer();
        }
    }

    /**
     * 当前界面可见性
     */
    public void markPageShown() {
        pageVisible = true;
        // pendingGlassOff is cleared once handled, so only the first show after it was set shows
        // the loading state.
        if (pendingGlassOff) {
            pendingGlassOff = false;
            mRootView.showLoading();
        }
    }

    /**
     * 当前界面可见性
     */
    public void markPageHidden() {
        // While hidden, a device-reported end of the mode sets pendingGlassOff instead of touching
        // the view.
        pageVisible = false;
    }

    /**
     * 设备操作
     */
    public void refreshGlassMode() {
        // Only acts while MainActivity.isDeviceInitialized is set; otherwise nothing is sent.
        if (MainActivity.isDeviceInitialized) {
            stopGlassMode();
        }
    }

    /**
     * Called by the DelayTimer once per second after onDeviceOperation starts it. Both counters
     * move on every tick, but the page only updates while useModeActive is set. When countdown
     * reaches 0, e.g. on the 900th tick after a fresh start, resetUseMode runs and the timer is
     * cancelled.
     */
    @Override
    public void action(long countIndex) {
        elapsedSeconds++;
        countdown--;
        if (useModeActive) {
            mRootView.showPage(countdown);
        }
        if (countdown <= 0) {
            resetUseMode();
            countDownTimer.cancel();
        }
    }
}

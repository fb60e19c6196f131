/*
 * Runs a timed sleep mode on the glasses, counting remaining time down on a one-second DelayTimer,
 * pushing it to the view and ending the mode when it reaches zero. startMode must run first
 * because it creates the timer that the switch-state read reply later starts. Once device
 * initialisation completes, the total time is taken from BleConnectionState and the switch state
 * is read, and that reply decides whether to light the device and whether to start ticking.
 * Notifications for battery level, status, run time and switch state update the view, resync
 * remainingTime against the device's own run time, or complete the end handshake kept in
 * awaitingEnd, endRequested and endPending.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.b.a.k;
import com.peltano.peg.lite.app.ble.BleManager;
import com.peltano.peg.lite.app.ble.DelayTimer;
import com.peltano.peg.lite.app.ble.RxSchedulers;
import com.peltano.peg.lite.app.bluetooth.BleConnectionState;
import com.peltano.peg.lite.app.event.BleEvent;
import com.peltano.peg.lite.app.event.DeviceConnectEvent;
import com.peltano.peg.lite.app.event.DeviceConnectionStateEvent;
import com.peltano.peg.lite.app.event.DeviceEvent;
import com.peltano.peg.lite.app.event.DeviceInitEvent;
import com.peltano.peg.lite.app.event.DialogDismissEvent;
import com.peltano.peg.lite.mvp.contract.TaskContract;
import com.peltano.peg.lite.mvp.ui.activity.MainActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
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
public class SleepModeOpenPresenter extends BasePresenter<TaskContract.Model, TaskContract.View2> implements DelayTimer.TimerCallback {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;//用于加载图片的管理类
    @Inject
    AppManager appManager;//管理所有 activity
    private final String tag = SleepModeOpenPresenter.class.getSimpleName();
    private DelayTimer countdownTimer;
    /**
     * Total length of the mode, in timer ticks of 1000 ms each; remainingTime is counted down from
     * it by one per tick.
     */
    private int totalTime;
    /**
     * Set by startMode and cleared by the first switch notification of 128 or by finishMode, so
     * only one end notification is acted on.
     */
    private boolean awaitingEnd;
    /**
     * Set when the user confirms ending through markEndRequested and cleared by cancelEnd.
     */
    private boolean endRequested;
    /**
     * Records that the device signalled the end before the user confirmed it, so markEndRequested
     * can show loading straight away.
     */
    private boolean endPending;


    private int remainingTime;
    /**
     * Ticks since the last reset; a device run time equal to it is treated as already in sync and
     * does not refresh the view.
     */
    private int tickCount;

    @Inject
    public SleepModeOpenPresenter(TaskContract.Model model, TaskContract.View2 v) {
        super(model, v);
    }

    /**
     * POSTING delivers the event on the poster's thread; the total from BleConnectionState
     * overwrites any duration set by startMode.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDeviceInitComplete(DeviceInitEvent event) {
        if (event != null && event.isSuccess()) {
            k.a(tag).a("设备一系列初始化完成了");
            totalTime = BleConnectionState.getInstance().getState();
            remainingTime = totalTime;
            startCharging();
        }
    }

    //设备重新连接时，重置计时
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void glassConnectionEvent(DeviceConnectionStateEvent event) {
        if (event == null) {
            return;
        }
        // On reconnect the timer is stopped and both counters go back to a full run; the timer is
        // not restarted here but only on the switch-state read path.
        if (event.isConnected()) {
            k.a(tag).a("设备重新连接中");
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
            remainingTime = totalTime;
            tickCount = 0;
            mRootView.showState(11);
        }
    }

    //设备连接结果，更新UI
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void glassConnectEvent(DeviceConnectEvent event) {
        if (event != null) {
            if (event.isSuccess()) {
                k.a(tag).a("设备连接成功，更新UI");
                mRootView.showState(15);
            } else {
                // A failed connection shows loading and then state 12.
                mRootView.showLoading();
                k.a(tag).a("设备连接失败，同样更新UI");
                mRootView.showState(12);
            }
        }
    }

    //处理操作事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceOperation(BleEvent event) {
        if (event == null || !event.isSuccess()) {
            return;
        }
        BluetoothGattChannel operation = event.getOperation();
        if (operation == null) {
            return;
        }
        if (operation.getPropertyType() == PropertyType.PROPERTY_READ) {
            if (operation.getCharacteristicUUID().compareTo(UUID.fromString("8eefc024-b45d-0ccd-b111-dbdbd494fb6e")) == 0) {
                if (event.getData() == null) {
                    return;
                }
                // The decoded switch state selects the branch: 136 or 137 returns without a timer,
                // 128 enables the alarm and then starts the timer, and any other value, for
                // example 140, only starts the timer.
                int achievedSwitchState = c.a(event.getData(), 0, false);
                //136、137 时不开启计时器，128 时先发起点亮操作再开启计时器
                if (achievedSwitchState == 136
                        || achievedSwitchState == 137
                        || achievedSwitchState == 128) {
                    if (achievedSwitchState == 128) {
                        k.a(tag).a("发起设备点亮操作");
                        BleManager.getInstance().setAlarmEnabled(true);
                        // countdownTimer exists only after startMode has run.
                        countdownTimer.startInterval(1000, this);
                    }
                    return;
                }
                //开启计时器
                countdownTimer.startInterval(1000, this);
                k.a(tag).a("眼镜已经被点亮，使能充电状态");
            }
        }
        //写操作，写远端的操作
        if (operation.getPropertyType() == PropertyType.PROPERTY_WRITE) {
            if (operation.getCharacteristicUUID().compareTo(UUID.fromString("8eefc024-b45d-0ccd-b111-dbdbd494fb6e")) == 0) {
                if (event.getData() == null) {
                    return;
                }
                // This only logs; no state changes on a successful write.
                if (event.getData()[0] == -121) {
                    k.a(tag).a("点亮眼镜成功后使能充电状态");
                }
            }
        }
    }

    //处理眼镜设备上传的数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlassNotifyEvent(DeviceEvent event) {
        if (event == null || event.getDevice() == null) {
            return;
        }
        byte[] value = event.getData();
        // 1 电量值小于10时，停止计时器并更新状态
        if (event.getDevice().getCharacteristicUUID().compareTo(UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")) == 0) {
            if (value != null && (value[0] & 0xFF) < 10) {
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                mRootView.showState(13);
            }
        }
        //2 收到值为32的通知时更新状态
        if (event.getDevice().getCharacteristicUUID().compareTo(UUID.fromString("8eefc021-b45d-0ccd-b111-dbdbd494fb6e")) == 0) {
            if (value != null && (value[0] & 0xFF) == 32) {
                mRootView.showState(14);
            }
        }
        //3 收到眼镜运行的时间，刷新剩余时间
        if (event.getDevice().getCharacteristicUUID().compareTo(UUID.fromString("8eefc022-b45d-0ccd-b111-dbdbd494fb6e")) == 0) {
            if (value != null) {
                int runTime = c.c(value);
                k.a(tag).a("眼镜运行的时间 runTime = " + runTime);
                if (runTime != tickCount) {
                    remainingTime = totalTime - runTime;
                    mRootView.showPage(totalTime - runTime);
                }
            }
        }
        //4 看看是不是为退出的通知
        if (event.getDevice().getCharacteristicUUID().compareTo(UUID.fromString("8eefc024-b45d-0ccd-b111-dbdbd494fb6e")) == 0) {
            k.a(SleepModeOpenPresenter.class.getSimpleName()).a("助眠模式收到了结束的通知");
            // Switch value 128 ends the mode only while awaitingEnd is set: if the user has
            // already confirmed, the timer stops and loading is shown, otherwise endPending defers
            // that to markEndRequested.
            if (value != null && c.a(value, 0, false) == 128) {
                if (awaitingEnd) {
                    awaitingEnd = false;
                    if (endRequested) {
                        if (countdownTimer != null) {
                            countdownTimer.cancel();
                        }
                        mRootView.showLoading();
                    } else {
                        endPending = true;
                    }
                }
            }
        }
    }

    //终止我的使用
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void endMyUseMode(DialogDismissEvent event) {
        // 点击了ok
        if (event != null && event.isPositive()) {
            // After a positive dismissal, the tick consumer runs 100 ms later on the schedulers
            // from RxSchedulers.
            addDispose(Observable.timer(100, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.schedulersTransformer())
                    .subscribe(new SleepModeOpenTickConsumer(this)));
        }
    }

    @Override
    public void onDestroy() {
        // The timer is nulled as well as cancelled, so startMode creates a fresh one if it is
        // called again.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Clears awaitingEnd so a later end notification is ignored, turns the alarm off, and lets the
     * view consumer run 200 ms later.
     */
    final void finishMode() {
        BleManager instance = BleManager.getInstance();
        awaitingEnd = false;
        instance.setAlarmEnabled(false);
        addDispose(Observable.timer(200, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new SleepModeOpenViewConsumer(this)));
    }

    private void startCharging() {
        BleManager instance = BleManager.getInstance();
        instance.readSwitchState();
    }

    /**
     * The existing timer is reused if one is present, and the end handshake is rearmed for the new
     * run.
     */
    public void startMode(int modeDuration) {
        totalTime = modeDuration;
        remainingTime = totalTime;
        awaitingEnd = true;
        endPending = false;
        if (countdownTimer == null) {
            countdownTimer = new DelayTimer();
        }
    }

    /**
     * If the device has already reported the end, loading is shown immediately; otherwise the end
     * notification handler shows it when it arrives.
     */
    public void markEndRequested() {
        endRequested = true;
        if (endPending) {
            this.mRootView.showLoading();
        }
    }

    public void cancelEnd() {
        endRequested = false;
    }

    /**
     * The switch state is read again only when the device is initialised, and the read reply
     * restarts the timer.
     */
    public void resumeIfAppActive() {
        if (MainActivity.isDeviceInitialized) {
            startCharging();
        }
    }

    @Override
    public void action(long t) {
        //设置进度条的显示
        ++tickCount;
        --remainingTime;
        if (mRootView != null) {
            mRootView.showPage(remainingTime);
        }
        if (remainingTime <= 0) {
            finishMode();
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
        }
    }
}

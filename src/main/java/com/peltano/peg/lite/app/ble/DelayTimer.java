package com.peltano.peg.lite.app.ble;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 计时器。
 */
public class DelayTimer {

    /**
     * Set by the observer's onSubscribe; each start replaces it, so cancel disposes only the most
     * recently started timer.
     */
    Disposable disposable;

    /**
     * Timer start.
     * Start a delay tick after the specified time, but only send out "0"
     *
     * @param delayedTime
     * @param callback
     */
    public void startDelay(long delayedTime, TimerCallback callback) {
        // Emits one 0 after delayedTime ms, then completes; callbacks run on the main thread.
        Observable.timer(delayedTime, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TimerObserver(this, callback));
    }

    /**
     * Timer repeat start.
     * 从0开始，每隔指定时间就发送一个事件。
     *
     * @param delayedTime
     * @param callback
     */
    public void startInterval(long delayedTime, TimerCallback callback) {
        // First tick 0 comes after one full delayedTime, then 1, 2, … each period; it never
        // completes on its own, so only cancel stops it.
        Observable.interval(delayedTime, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IntervalObserver(this, callback));
    }

    /**
     * 发送规定数量的事件，在规定的间隔时间内
     *
     * @param start         事件开始数字
     * @param count         发送事件数量
     * @param delayedTime   间隔时间
     * @param callback      回调
     */
    public void startIntervalRange(int start, int count, long delayedTime, TimerCallback callback) {
        // Initial delay is 0, so start fires at once: start 5, count 3, 1000 ms gives 5, 6, 7 at
        // 0, 1 and 2 s. Count 0 completes with no tick; a negative count throws
        // IllegalArgumentException.
        Observable.intervalRange(start, count,
                0, delayedTime, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IntervalRangeObserver(this, callback));
    }

    public void cancel() {
        // May be called repeatedly or before any start; a null or already disposed subscription is
        // left alone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public interface TimerCallback {
        void action(long num);
    }
}

/*
 * Runs Rx work on the main looper and takes its time from SystemClock. Tests that idle or advance
 * the looper therefore also drive Rx delays and timers, and the workers share one clock with the
 * scheduler.
 */
package com.peltano.peg.lite;

import android.os.Looper;
import android.os.SystemClock;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/** Rx's computation scheduler on the main looper, with Robolectric's clock as its time. */
final class LooperScheduler extends Scheduler {
    private final Scheduler main = AndroidSchedulers.from(Looper.getMainLooper());

    @Override
    public long now(TimeUnit unit) {
        // Uptime in milliseconds, converted to the unit asked for. Under Robolectric this clock
        // moves when the looper is idled or advanced.
        return unit.convert(SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public Worker createWorker() {
        final Worker worker = main.createWorker();
        return new Worker() {
            @Override
            public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                return worker.schedule(run, delay, unit);
            }

            @Override
            public long now(TimeUnit unit) {
                // Delegating to the outer now keeps the worker's time equal to the scheduler's, so
                // Rx operators compute delays on the same clock as the looper.
                return LooperScheduler.this.now(unit);
            }

            @Override
            public void dispose() {
                worker.dispose();
            }

            @Override
            public boolean isDisposed() {
                return worker.isDisposed();
            }
        };
    }
}

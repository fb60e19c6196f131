/*
 * Receives the endless tick stream that DelayTimer.startInterval subscribes on the main thread. It
 * stores the subscription's Disposable in the owning DelayTimer, so that timer's cancel() can stop
 * it, and passes each tick number to the callback.
 */
package com.peltano.peg.lite.app.ble;

import android.support.annotation.NonNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class IntervalObserver implements Observer {
    final DelayTimer owner;
    final DelayTimer.TimerCallback callback;

    IntervalObserver(DelayTimer owner, DelayTimer.TimerCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        owner.disposable = d;
    }

    /**
     * With a null callback, ticks are silently dropped, but the interval keeps running until
     * cancel().
     */
    public void dispatchTick(@NonNull Long number) {
        if (callback != null) {
            callback.action(number);
        }
    }

    @Override
    public void onNext(@NonNull Object value) {
        dispatchTick((Long) value);
    }

    @Override
    public void onError(@NonNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }

}

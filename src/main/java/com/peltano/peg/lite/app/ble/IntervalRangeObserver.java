/*
 * Forwards each number from the bounded stream set up by DelayTimer.startIntervalRange to the
 * callback. It puts the Disposable on the owner so that cancel() can end the range early.
 */
package com.peltano.peg.lite.app.ble;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class IntervalRangeObserver implements Observer {
    final DelayTimer owner;
    final DelayTimer.TimerCallback callback;

    IntervalRangeObserver(DelayTimer owner, DelayTimer.TimerCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // This replaces any Disposable left from an earlier start on the same DelayTimer, so
        // cancel() then reaches only the newest stream.
        owner.disposable = d;
    }

    public void dispatchTick(Long number) {
        if (callback != null) {
            callback.action(number);
        }
    }

    @Override
    public void onNext(Object value) {
        dispatchTick((Long) value);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}

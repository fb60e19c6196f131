/*
 * Handles the single-shot delay from DelayTimer.startDelay. The one emitted value, 0, goes to the
 * callback. Completion or an error then calls the owner's cancel(), which disposes the stored
 * subscription.
 */
package com.peltano.peg.lite.app.ble;

import android.support.annotation.NonNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TimerObserver implements Observer {
    final DelayTimer owner;
    final DelayTimer.TimerCallback callback;

    TimerObserver(DelayTimer owner, DelayTimer.TimerCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        owner.disposable = d;
    }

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
        owner.cancel();
    }

    @Override
    public void onComplete() {
        // cancel() skips disposal when the Disposable is already disposed, so calling it after the
        // stream has finished is harmless.
        owner.cancel();
    }

}

/*
 * Wraps RxLifecycleUtils.bindToLifecycle for one view, so a stream is tied to that view's
 * lifecycle with compose(new LifecycleBindTransformer<>(view)).
 */
package com.peltano.peg.lite.app.ble;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Ends a stream when its view's screen is destroyed.
 */
public class LifecycleBindTransformer<T> implements ObservableTransformer<T, T> {

    private final IView view;

    public LifecycleBindTransformer(IView view) {
        this.view = view;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.compose(RxLifecycleUtils.<T>bindToLifecycle(view));
    }
}

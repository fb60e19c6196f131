/*
 * Provides reusable RxJava transformers: schedulersTransformer moves upstream work onto the io
 * scheduler and delivers results on the Android main thread, while bindToLifecycle and
 * bindLifecycle hand an IView to RxLifecycleUtils or to a LifecycleBindTransformer.
 */
package com.peltano.peg.lite.app.ble;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {

    private RxSchedulers(){}

    /**
     * 线程调度
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return observable -> applyIoMain(observable);
    }

    /**
     * Raw types let the lambda above pass any Observable<T> through; subscribeOn picks where
     * upstream work runs, observeOn where downstream callbacks run.
     */
    private static ObservableSource applyIoMain(Observable observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Deprecated
    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        return RxLifecycleUtils.bindToLifecycle(view);
    }

    public static <T> ObservableTransformer<T, T> bindLifecycle(IView view) {
        return new LifecycleBindTransformer(view);
    }

}

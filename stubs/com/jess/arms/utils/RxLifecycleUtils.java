// Stand-in for the MVPArms framework: binds an Rx stream to its view's lifecycle (it ends when the view's
// activity is destroyed).
package com.jess.arms.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.subjects.BehaviorSubject;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        final BehaviorSubject<Boolean> destroyed = BehaviorSubject.create();
        if (view instanceof Activity) {
            final Activity activity = (Activity) view;
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityCreated(Activity a, Bundle b) { }
                @Override public void onActivityStarted(Activity a) { }
                @Override public void onActivityResumed(Activity a) { }
                @Override public void onActivityPaused(Activity a) { }
                @Override public void onActivityStopped(Activity a) { }
                @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }

                @Override
                public void onActivityDestroyed(Activity a) {
                    if (a == activity) {
                        destroyed.onNext(true);
                        a.getApplication().unregisterActivityLifecycleCallbacks(this);
                    }
                }
            });
        }
        // Here a stream ends only when the view is destroyed, and never when the view is not an
        // Activity. MVPArms ends it at the matching lifecycle event and throws when the view is
        // not Lifecycleable.
        return RxLifecycle.bindUntilEvent(destroyed, true);
    }
}

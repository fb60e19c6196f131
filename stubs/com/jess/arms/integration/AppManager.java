// Stand-in for the MVPArms framework: keeps track of the activity in front, so that utilities can start
// screens and show messages from anywhere.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

public class AppManager implements Application.ActivityLifecycleCallbacks {
    private static AppManager instance;
    private final Application application;
    private Activity currentActivity;

    public AppManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        instance = this;
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /** Starts a screen from the activity in front, or from the application in a new task. */
    public void startActivity(Intent intent) {
        if (currentActivity != null && !currentActivity.isFinishing()) {
            currentActivity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { currentActivity = activity; }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityResumed(Activity activity) { currentActivity = activity; }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}

// Stand-in for the MVPArms framework: a Service base that calls a() once it is created.
package com.jess.arms.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class BaseService extends Service {
    protected final String TAG = getClass().getSimpleName();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        a();
    }

    public abstract void a();
}

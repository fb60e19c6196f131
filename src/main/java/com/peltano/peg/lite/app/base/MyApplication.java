package com.peltano.peg.lite.app.base;

import android.app.Application;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.peltano.peg.lite.mvp.model.api.service.PegasiApi;

/**
 * The app's Application: builds the app-wide component (Retrofit against {@link PegasiApi#baseUrl}, Gson,
 * the repository manager, the error handler) that every screen's component receives.
 */
public class MyApplication extends Application implements App {

    private static MyApplication instance;
    /**
     * Whether a jet-lag plan was created in this run of the app.
     */
    private static boolean created;

    private AppComponent appComponent;

    public static MyApplication getInstance() {
        return instance;
    }

    public static boolean isCreated() {
        return created;
    }

    public static void setCreated(boolean created) {
        MyApplication.created = created;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appComponent = GlobalConfigModule.baseurl(PegasiApi.baseUrl).build(this);
    }

    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }
}

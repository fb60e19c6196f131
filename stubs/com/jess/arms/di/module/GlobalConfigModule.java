// Stand-in for the MVPArms framework: the app's global settings (base URL, Gson, HTTP client) and the
// AppComponent built from them.
package com.jess.arms.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GlobalConfigModule {
    private final String baseUrl;

    private GlobalConfigModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * MVPArms reaches baseurl through GlobalConfigModule.builder() and a Builder, and Dagger
     * builds the AppComponent there. This stub creates the module here and wires the component by
     * hand in build.
     */
    public static GlobalConfigModule baseurl(String baseUrl) {
        return new GlobalConfigModule(baseUrl);
    }

    /** Builds the application-wide component: one Gson, one Retrofit, one AppManager for the whole app. */
    public AppComponent build(Application application) {
        Gson gson = new Gson();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        AppManager appManager = new AppManager(application);
        RepositoryManager repositoryManager = new RepositoryManager(retrofit);
        RxErrorHandler errorHandler = new RxErrorHandler(application);
        ImageLoader imageLoader = new ImageLoader();
        return new AppComponent() {
            @Override public Application application() { return application; }
            @Override public AppManager appManager() { return appManager; }
            @Override public IRepositoryManager repositoryManager() { return repositoryManager; }
            @Override public RxErrorHandler rxErrorHandler() { return errorHandler; }
            @Override public ImageLoader imageLoader() { return imageLoader; }
            @Override public Gson gson() { return gson; }
        };
    }
}

/*
 * Provides DeviceOtaMiddleModel objects for Dagger. provideInstance calls the constructor with the
 * repository manager from armsProvider, then assigns gson and application through
 * DeviceOtaMiddleModelMembersInjector's static setters; get() forwards the stored providers to it.
 * The factory caches nothing, so each get() reads all three providers once and returns a separate
 * model.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceOtaMiddleModelFactory implements Factory<DeviceOtaMiddleModel> {
    private final Provider<IRepositoryManager> armsProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public DeviceOtaMiddleModelFactory(Provider<IRepositoryManager> armsProvider,
                                         Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.armsProvider = armsProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DeviceOtaMiddleModel get() {
        return provideInstance(armsProvider, gsonProvider, applicationProvider);
    }

    public static DeviceOtaMiddleModel provideInstance(
            Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // The setters below need this object, so construction must come before them.
        DeviceOtaMiddleModel instance = new DeviceOtaMiddleModel(armsProvider.get());
        DeviceOtaMiddleModelMembersInjector.injectGson(instance, gsonProvider.get());
        DeviceOtaMiddleModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Keeps the providers without reading them; the reads happen in get().
     */
    public static DeviceOtaMiddleModelFactory create(Provider<IRepositoryManager> armsProvider,
                                                       Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new DeviceOtaMiddleModelFactory(armsProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds from the repository manager alone and does not assign gson or application; a caller
     * still has to inject them.
     */
    public static DeviceOtaMiddleModel newInstance(IRepositoryManager repositoryManager) {
        return new DeviceOtaMiddleModel(repositoryManager);
    }
}

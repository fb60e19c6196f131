/*
 * Hands DeviceMessageModel objects to Dagger. provideInstance builds the model from the repository
 * manager, then sets gson and application with DeviceMessageModelMembersInjector's static setters;
 * get() just passes in the stored providers. No instance is kept, so each get() reads every
 * provider once and returns a new model.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceMessageModelFactory implements Factory<DeviceMessageModel> {
    private final Provider<IRepositoryManager> armsProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public DeviceMessageModelFactory(Provider<IRepositoryManager> armsProvider,
                                       Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.armsProvider = armsProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DeviceMessageModel get() {
        return provideInstance(armsProvider, gsonProvider, applicationProvider);
    }

    public static DeviceMessageModel provideInstance(
            Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Construction has to come first because the setters that follow write onto this instance.
        DeviceMessageModel instance = new DeviceMessageModel(armsProvider.get());
        DeviceMessageModelMembersInjector.injectGson(instance, gsonProvider.get());
        DeviceMessageModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Stores the providers only; nothing is fetched at this point.
     */
    public static DeviceMessageModelFactory create(Provider<IRepositoryManager> armsProvider,
                                                     Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new DeviceMessageModelFactory(armsProvider, gsonProvider, applicationProvider);
    }

    /**
     * Returns a model built from the repository manager alone; this method does not set its gson
     * or application.
     */
    public static DeviceMessageModel newInstance(IRepositoryManager repositoryManager) {
        return new DeviceMessageModel(repositoryManager);
    }
}

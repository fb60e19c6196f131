/*
 * Produces DeviceManagerModel objects for Dagger by way of provideInstance. That method runs the
 * constructor with the repository manager, then fills gson and application through
 * DeviceManagerModelMembersInjector's static setters. get() forwards the stored providers to it,
 * so every call reads each provider once and yields a new model; the factory holds no instance of
 * its own.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceManagerModelFactory implements Factory<DeviceManagerModel> {
    private final Provider<IRepositoryManager> armsProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public DeviceManagerModelFactory(Provider<IRepositoryManager> armsProvider,
                                       Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.armsProvider = armsProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DeviceManagerModel get() {
        return provideInstance(armsProvider, gsonProvider, applicationProvider);
    }

    public static DeviceManagerModel provideInstance(
            Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // The object must exist before the setters can write its fields, which fixes this order.
        DeviceManagerModel instance = new DeviceManagerModel(armsProvider.get());
        DeviceManagerModelMembersInjector.injectGson(instance, gsonProvider.get());
        DeviceManagerModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; no provider is read until get() runs.
     */
    public static DeviceManagerModelFactory create(Provider<IRepositoryManager> armsProvider,
                                                     Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new DeviceManagerModelFactory(armsProvider, gsonProvider, applicationProvider);
    }

    /**
     * Skips field injection, leaving gson and application for the caller to set.
     */
    public static DeviceManagerModel newInstance(IRepositoryManager repositoryManager) {
        return new DeviceManagerModel(repositoryManager);
    }
}

/*
 * Fills the gson and application fields of a DeviceOtaMiddleModel. injectMembers takes one value
 * from each stored provider and passes it to the static setters. DeviceOtaMiddleModelFactory also
 * calls these setters right after construction, so both paths give the same result.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceOtaMiddleModelMembersInjector implements MembersInjector<DeviceOtaMiddleModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public DeviceOtaMiddleModelMembersInjector(Provider<Gson> gsonProvider,
                                                 Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Only wraps the providers; they are not read until injectMembers runs.
     */
    public static MembersInjector<DeviceOtaMiddleModel> create(Provider<Gson> gsonProvider,
                                                   Provider<Application> applicationProvider) {
        return new DeviceOtaMiddleModelMembersInjector(gsonProvider, applicationProvider);
    }

    /**
     * Each call reads both providers again and overwrites the fields.
     */
    @Override
    public void injectMembers(DeviceOtaMiddleModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * No null check: a null Gson is stored as it is.
     */
    public static void injectGson(DeviceOtaMiddleModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(DeviceOtaMiddleModel instance, Application application) {
        instance.application = application;
    }
}

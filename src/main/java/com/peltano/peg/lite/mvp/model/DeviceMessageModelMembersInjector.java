/*
 * Injects gson and application into a DeviceMessageModel. injectMembers fetches one value from
 * each stored provider and forwards it to the static setters. DeviceMessageModelFactory calls the
 * same setters after building a model, so both routes assign the fields the same way.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceMessageModelMembersInjector implements MembersInjector<DeviceMessageModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public DeviceMessageModelMembersInjector(Provider<Gson> gsonProvider,
                                               Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Wraps the providers without reading them.
     */
    public static MembersInjector<DeviceMessageModel> create(Provider<Gson> gsonProvider,
                                                 Provider<Application> applicationProvider) {
        return new DeviceMessageModelMembersInjector(gsonProvider, applicationProvider);
    }

    /**
     * Running this twice replaces both fields with fresh provider results.
     */
    @Override
    public void injectMembers(DeviceMessageModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Writes the field as given, with no null check.
     */
    public static void injectGson(DeviceMessageModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(DeviceMessageModel instance, Application application) {
        instance.application = application;
    }
}

/*
 * Writes the gson and application fields of a DeviceManagerModel. injectMembers reads each of the
 * two stored providers once and hands the results to the static setters below.
 * DeviceManagerModelFactory also calls these setters straight after construction, so both paths
 * end in the same assignments.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceManagerModelMembersInjector implements MembersInjector<DeviceManagerModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public DeviceManagerModelMembersInjector(Provider<Gson> gsonProvider,
                                               Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<DeviceManagerModel> create(Provider<Gson> gsonProvider,
                                                 Provider<Application> applicationProvider) {
        return new DeviceManagerModelMembersInjector(gsonProvider, applicationProvider);
    }

    /**
     * A second call overwrites both fields with whatever the providers return at that moment.
     */
    @Override
    public void injectMembers(DeviceManagerModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Assigns directly with no check, so a null argument is stored.
     */
    public static void injectGson(DeviceManagerModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(DeviceManagerModel instance, Application application) {
        instance.application = application;
    }
}

/*
 * Injects gson and application into a DeviceSearchResultFragmentModel. injectMembers reads each of
 * the two stored providers once and passes the values to the static setters.
 * DeviceSearchResultFragmentModelFactory calls those same setters after construction, so both
 * routes assign the fields the same way.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceSearchResultFragmentModelMembersInjector implements MembersInjector<DeviceSearchResultFragmentModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public DeviceSearchResultFragmentModelMembersInjector(Provider<Gson> gsonProvider,
                                                Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Wraps the providers without reading them.
     */
    public static MembersInjector<DeviceSearchResultFragmentModel> create(Provider<Gson> gsonProvider,
                                                  Provider<Application> applicationProvider) {
        return new DeviceSearchResultFragmentModelMembersInjector(gsonProvider, applicationProvider);
    }

    /**
     * A repeat call overwrites both fields with the providers' current results.
     */
    @Override
    public void injectMembers(DeviceSearchResultFragmentModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * The value is stored unchecked, so a null is kept as given.
     */
    public static void injectGson(DeviceSearchResultFragmentModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(DeviceSearchResultFragmentModel instance, Application application) {
        instance.application = application;
    }
}

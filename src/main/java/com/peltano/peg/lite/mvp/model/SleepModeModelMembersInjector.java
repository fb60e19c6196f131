/*
 * Assigns gson and application on an existing SleepModeModel. injectMembers sources them from the
 * held providers, and the static injectors accept explicit values, which is how
 * SleepModeModelFactory fills a freshly built model.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SleepModeModelMembersInjector implements MembersInjector<SleepModeModel> {
    private final Provider<com.google.gson.Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SleepModeModelMembersInjector(Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<SleepModeModel> create(Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SleepModeModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(SleepModeModel instance) {
        // Both providers are queried on each call, Gson before Application, and any earlier values
        // are replaced.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * The field is written directly, so it must remain visible within this package for this to
     * compile.
     */
    public static void injectGson(SleepModeModel instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(SleepModeModel instance, Application application) {
        instance.application = application;
    }
}

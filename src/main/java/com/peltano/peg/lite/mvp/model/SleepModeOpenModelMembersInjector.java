/*
 * Populates the gson and application fields of a constructed SleepModeOpenModel. injectMembers
 * draws both from the stored providers, while the static injectors take values directly;
 * SleepModeOpenModelFactory uses the latter immediately after building the model.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SleepModeOpenModelMembersInjector implements MembersInjector<SleepModeOpenModel> {
    private final Provider<com.google.gson.Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SleepModeOpenModelMembersInjector(Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<SleepModeOpenModel> create(Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SleepModeOpenModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(SleepModeOpenModel instance) {
        // Provider reads happen on every call, Gson first, and the new values overwrite the old
        // ones.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Writing the field directly requires it to be accessible from this package.
     */
    public static void injectGson(SleepModeOpenModel instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(SleepModeOpenModel instance, Application application) {
        instance.application = application;
    }
}

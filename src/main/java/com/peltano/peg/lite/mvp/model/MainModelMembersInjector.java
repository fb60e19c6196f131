/*
 * Assigns a MainModel's gson and application fields from stored providers. injectMembers reads
 * each provider once per call and hands the value to a static setter. MainModelFactory reuses
 * those setters after it constructs a model.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MainModelMembersInjector implements MembersInjector<MainModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;


    public MainModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<MainModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MainModelMembersInjector(
                gsonProvider, applicationProvider
        );
    }

    @Override
    public void injectMembers(MainModel mainModel) {
        injectGson(mainModel, gsonProvider.get());
        injectApplication(mainModel, applicationProvider.get());

    }

    /**
     * This is a direct field write that replaces any earlier value, null included.
     */
    public static void injectGson(MainModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MainModel instance, Application application) {
        instance.application = application;
    }
}

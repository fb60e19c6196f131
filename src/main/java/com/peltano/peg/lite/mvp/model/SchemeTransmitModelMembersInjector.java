/*
 * Fills the gson and application fields of an already constructed SchemeTransmitModel. It works
 * either from its own providers through injectMembers, or from explicit values through the static
 * injectors, which the model factory calls right after construction.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SchemeTransmitModelMembersInjector implements MembersInjector<SchemeTransmitModel> {
    private final Provider<com.google.gson.Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SchemeTransmitModelMembersInjector(Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<SchemeTransmitModel> create(Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SchemeTransmitModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(SchemeTransmitModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * The direct field write requires gson to be visible within this package, so the field cannot
     * be made private without breaking this class.
     */
    public static void injectGson(SchemeTransmitModel instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(SchemeTransmitModel instance, Application application) {
        instance.application = application;
    }
}

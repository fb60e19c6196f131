/*
 * Populates gson and application on an already constructed TermServiceModel. injectMembers uses
 * its two providers, while the static injectors take explicit values, which is how
 * TermServiceModelFactory fills a new model.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TermServiceModelMembersInjector implements MembersInjector<TermServiceModel> {
    private final Provider<com.google.gson.Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TermServiceModelMembersInjector(Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<TermServiceModel> create(Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TermServiceModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(TermServiceModel instance) {
        // Both providers are asked on every call, Gson before Application, and the previous field
        // values are overwritten.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Direct field access means gson must stay package-visible for this class to compile.
     */
    public static void injectGson(TermServiceModel instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(TermServiceModel instance, Application application) {
        instance.application = application;
    }
}

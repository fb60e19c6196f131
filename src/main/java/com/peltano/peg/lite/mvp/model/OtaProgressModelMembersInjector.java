/*
 * Injects gson and application into an OtaProgressModel from two stored providers. injectMembers
 * fetches both values on each call and assigns them through static setters.
 * OtaProgressModelFactory uses the same setters after constructing a model.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OtaProgressModelMembersInjector implements MembersInjector<OtaProgressModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;


    public OtaProgressModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<OtaProgressModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new OtaProgressModelMembersInjector(
                gsonProvider, applicationProvider
        );
    }

    @Override
    public void injectMembers(OtaProgressModel otaProgressModel) {
        injectGson(otaProgressModel, gsonProvider.get());
        injectApplication(otaProgressModel, applicationProvider.get());

    }

    /**
     * This is a plain field assignment, so a second injection overwrites the first and a null
     * value is stored as given.
     */
    public static void injectGson(OtaProgressModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(OtaProgressModel instance, Application application) {
        instance.application = application;
    }
}

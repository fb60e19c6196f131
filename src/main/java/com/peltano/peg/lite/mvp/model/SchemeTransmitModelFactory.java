/*
 * Builds a SchemeTransmitModel for Dagger: get and provideModel both route to injectAndCreate.
 * That method constructs the model with the repository manager, then sets its gson and application
 * fields through SchemeTransmitModelMembersInjector. The three providers are queried again on
 * every creation, so each get call yields a new model. newInstance is the constructor-only path.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SchemeTransmitModelFactory implements Factory {
    private final Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
    private final Provider<com.google.gson.Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    @Override
    public Object get() {
        return provideModel();
    }

    public SchemeTransmitModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public SchemeTransmitModel provideModel() {
        return injectAndCreate(appManagerProvider, gsonProvider, applicationProvider);
    }

    public static SchemeTransmitModel injectAndCreate(Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Construction must come first, because the static injectors write into an existing
        // instance.
        SchemeTransmitModel model = new SchemeTransmitModel(appManagerProvider.get());
        SchemeTransmitModelMembersInjector.injectGson(model, gsonProvider.get());
        SchemeTransmitModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    public static SchemeTransmitModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SchemeTransmitModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Leaves gson and application unset; SchemeTransmitModelMembersInjector can fill them
     * afterwards.
     */
    public static SchemeTransmitModel newInstance(com.jess.arms.integration.IRepositoryManager appManager) {
        return new SchemeTransmitModel(appManager);
    }
}

/*
 * Supplies TermServiceModel instances to Dagger. get, provideModel and injectAndCreate form a
 * single path: construct with the repository manager, then set Gson and Application via
 * TermServiceModelMembersInjector's static methods. The providers are queried on every call, so
 * each request yields a separate model. newInstance offers construction alone.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TermServiceModelFactory implements Factory {
    private final Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
    private final Provider<com.google.gson.Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    @Override
    public Object get() {
        return provideModel();
    }

    public TermServiceModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public TermServiceModel provideModel() {
        return injectAndCreate(appManagerProvider, gsonProvider, applicationProvider);
    }

    public static TermServiceModel injectAndCreate(Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Injection writes into an existing instance, so the constructor has to run first.
        TermServiceModel model = new TermServiceModel(appManagerProvider.get());
        TermServiceModelMembersInjector.injectGson(model, gsonProvider.get());
        TermServiceModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    public static TermServiceModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TermServiceModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Leaves gson and application for TermServiceModelMembersInjector to set.
     */
    public static TermServiceModel newInstance(com.jess.arms.integration.IRepositoryManager appManager) {
        return new TermServiceModel(appManager);
    }
}

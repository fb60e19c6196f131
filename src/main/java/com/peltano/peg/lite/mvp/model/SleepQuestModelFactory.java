/*
 * Hands out SleepQuestModel objects to Dagger. get, provideModel and injectAndCreate form one
 * chain: the model is constructed with the repository manager, then its Gson and Application
 * fields are set via SleepQuestModelMembersInjector. Providers are consulted per creation, so each
 * get call returns a new model. newInstance constructs without injecting.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SleepQuestModelFactory implements Factory {
    private final Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
    private final Provider<com.google.gson.Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    @Override
    public Object get() {
        return provideModel();
    }

    public SleepQuestModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public SleepQuestModel provideModel() {
        return injectAndCreate(appManagerProvider, gsonProvider, applicationProvider);
    }

    public static SleepQuestModel injectAndCreate(Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Injection needs the object to exist, so construction comes first.
        SleepQuestModel model = new SleepQuestModel(appManagerProvider.get());
        SleepQuestModelMembersInjector.injectGson(model, gsonProvider.get());
        SleepQuestModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    public static SleepQuestModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SleepQuestModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * This path leaves gson and application for a separate injection step.
     */
    public static SleepQuestModel newInstance(com.jess.arms.integration.IRepositoryManager appManager) {
        return new SleepQuestModel(appManager);
    }
}

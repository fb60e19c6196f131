/*
 * Creates SleepQuestResultModel objects on Dagger's behalf. get leads to provideModel, then to
 * injectAndCreate, which builds the model from the repository manager and injects Gson and
 * Application using SleepQuestResultModelMembersInjector's static helpers. Each call consults the
 * providers and constructs anew, so models are never shared between calls. newInstance gives a
 * bare, constructor-only model.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SleepQuestResultModelFactory implements Factory {
    private final Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
    private final Provider<com.google.gson.Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    @Override
    public Object get() {
        return provideModel();
    }

    public SleepQuestResultModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public SleepQuestResultModel provideModel() {
        return injectAndCreate(appManagerProvider, gsonProvider, applicationProvider);
    }

    public static SleepQuestResultModel injectAndCreate(Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The model must exist before the injectors can write its fields; injection cannot precede
        // this line.
        SleepQuestResultModel model = new SleepQuestResultModel(appManagerProvider.get());
        SleepQuestResultModelMembersInjector.injectGson(model, gsonProvider.get());
        SleepQuestResultModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    public static SleepQuestResultModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SleepQuestResultModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Neither gson nor application is set here; SleepQuestResultModelMembersInjector.injectMembers
     * can fill them.
     */
    public static SleepQuestResultModel newInstance(com.jess.arms.integration.IRepositoryManager appManager) {
        return new SleepQuestResultModel(appManager);
    }
}

/*
 * Produces NewSchemeIntroduceModel instances for dependency injection. get calls createModel,
 * which passes the factory's three providers to the static provideModel. That method constructs
 * the model with the repository manager, then writes gson and application through
 * NewSchemeIntroduceModelMembersInjector, in that order. create builds a factory from providers,
 * and newModel constructs a model without touching gson or application.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NewSchemeIntroduceModelFactory implements Factory<NewSchemeIntroduceModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;


    public NewSchemeIntroduceModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NewSchemeIntroduceModel get() {
        return createModel();
    }

    public NewSchemeIntroduceModel createModel() {
        return provideModel(
                this.repositoryManagerProvider,this.gsonProvider,this.applicationProvider
        );
    }

    /**
     * Providers are read at the moment of the call, one value each. Because field injection
     * follows the constructor, code in the constructor cannot use gson or application.
     */
    public static NewSchemeIntroduceModel provideModel(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson>gsonProvider,Provider<Application>applicationProvider) {
        NewSchemeIntroduceModel newSchemeIntroduceModel= new NewSchemeIntroduceModel(
                repositoryManagerProvider.get()
        );
        NewSchemeIntroduceModelMembersInjector.injectGson(
                newSchemeIntroduceModel,gsonProvider.get()
        );
        NewSchemeIntroduceModelMembersInjector.injectApplication(
                newSchemeIntroduceModel,applicationProvider.get()
        );
        return newSchemeIntroduceModel;
    }

    public static NewSchemeIntroduceModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,Provider<Application> applicationProvider) {
        return new NewSchemeIntroduceModelFactory(
                repositoryManagerProvider,gsonProvider,applicationProvider
        );
    }

    /**
     * Unlike provideModel, this leaves gson and application unassigned, so a members injector must
     * run before code that needs them.
     */
    public static NewSchemeIntroduceModel newModel(IRepositoryManager repositoryManager) {
        return new NewSchemeIntroduceModel(repositoryManager);
    }
}

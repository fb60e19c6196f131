/*
 * Supplies MainModel instances to dependency injection. get goes through createModel to the static
 * provideModel, which constructs the model with the repository manager and then assigns gson and
 * then application through MainModelMembersInjector's static setters. create builds the factory
 * from three providers, and newModel gives a bare model without field injection.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MainModelFactory implements Factory<MainModel>{
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;


    public MainModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MainModel get() {
        return createModel();
    }

    public MainModel createModel() {
        return provideModel(
                this.repositoryManagerProvider,this.gsonProvider,this.applicationProvider
        );
    }

    /**
     * Construction comes first and field writes second, so the MainModel constructor runs while
     * gson and application are still unset. Each call reads every provider once.
     */
    public static MainModel provideModel(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson>gsonProvider,Provider<Application>applicationProvider) {
        MainModel mainModel= new MainModel(
                repositoryManagerProvider.get()
        );
        MainModelMembersInjector.injectGson(
                mainModel,gsonProvider.get()
        );
        MainModelMembersInjector.injectApplication(
                mainModel,applicationProvider.get()
        );
        return mainModel;
    }

    public static MainModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,Provider<Application> applicationProvider) {
        return new MainModelFactory(
                repositoryManagerProvider,gsonProvider,applicationProvider
        );
    }

    /**
     * Only the repository manager is used here; gson and application are not assigned on this
     * path.
     */
    public static MainModel newModel(IRepositoryManager repositoryManager) {
        return new MainModel(repositoryManager);
    }
}

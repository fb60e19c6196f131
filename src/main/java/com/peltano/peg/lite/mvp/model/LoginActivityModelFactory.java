/*
 * Builds LoginActivityModel instances for dependency injection. get delegates to createModel,
 * which hands the three stored providers to the static provideModel. provideModel constructs the
 * model from the repository manager and then sets its gson and application fields through
 * LoginActivityModelMembersInjector, so a model returned by get has all three dependencies. create
 * is the static way to build the factory, and newModel builds a model from the repository manager
 * alone.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoginActivityModelFactory implements Factory<LoginActivityModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;


    public LoginActivityModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;

    }

    @Override
    public LoginActivityModel get() {

        return createModel();
    }

    public LoginActivityModel createModel() {

        return provideModel(
                this.repositoryManagerProvider,this.gsonProvider,this.applicationProvider
        );
    }

    /**
     * Every call pulls one value from each provider. The constructor runs before the two field
     * writes, so it cannot see gson or application.
     */
    public static LoginActivityModel provideModel(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson>gsonProvider,Provider<Application>applicationProvider) {
        LoginActivityModel loginActivityModel= new LoginActivityModel(
                repositoryManagerProvider.get()
        );
        LoginActivityModelMembersInjector.injectGson(
                loginActivityModel,gsonProvider.get()
        );
        LoginActivityModelMembersInjector.injectApplication(
                loginActivityModel,applicationProvider.get()
        );
        return loginActivityModel;
    }

    public static LoginActivityModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,Provider<Application> applicationProvider) {
        return new LoginActivityModelFactory(
                repositoryManagerProvider,gsonProvider,applicationProvider
        );
    }

    /**
     * This path does no field injection, so gson and application stay as the constructor leaves
     * them until a members injector runs.
     */
    public static LoginActivityModel newModel(IRepositoryManager repositoryManager) {
        return new LoginActivityModel(repositoryManager);
    }
}

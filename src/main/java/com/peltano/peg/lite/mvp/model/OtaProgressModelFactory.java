/*
 * Builds OtaProgressModel instances for dependency injection. get delegates to createModel, which
 * forwards the stored providers to the static provideModel. That method constructs the model with
 * the repository manager and then fills gson and application via OtaProgressModelMembersInjector.
 * create is the static factory constructor, and newModel returns a model that has only the
 * repository manager.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OtaProgressModelFactory implements Factory<OtaProgressModel>{
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;


    public OtaProgressModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public OtaProgressModel get() {
        return createModel();
    }

    public OtaProgressModel createModel() {
        return provideModel(
                this.repositoryManagerProvider,this.gsonProvider,this.applicationProvider
        );
    }

    /**
     * One get() per provider per call. The constructor runs before gson and application are set,
     * so it must not rely on them.
     */
    public static OtaProgressModel provideModel(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson>gsonProvider,Provider<Application>applicationProvider) {
        OtaProgressModel otaProgressModel= new OtaProgressModel(
                repositoryManagerProvider.get()
        );
        OtaProgressModelMembersInjector.injectGson(
                otaProgressModel,gsonProvider.get()
        );
        OtaProgressModelMembersInjector.injectApplication(
                otaProgressModel,applicationProvider.get()
        );
        return otaProgressModel;
    }

    public static OtaProgressModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,Provider<Application> applicationProvider) {
        return new OtaProgressModelFactory(
                repositoryManagerProvider,gsonProvider,applicationProvider
        );
    }

    /**
     * Field injection is skipped, leaving gson and application as the constructor sets them.
     */
    public static OtaProgressModel newModel(IRepositoryManager repositoryManager) {
        return new OtaProgressModel(repositoryManager);
    }
}

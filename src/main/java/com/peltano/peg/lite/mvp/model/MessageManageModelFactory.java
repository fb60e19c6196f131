/*
 * Creates MessageManageModel instances for dependency injection. get delegates to createModel,
 * which sends the stored providers to the static provideModel. provideModel builds the model from
 * the repository manager and then sets gson and application via MessageManageModelMembersInjector,
 * so models from get arrive with all three dependencies. create builds the factory, and newModel
 * builds a model from the repository manager only.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MessageManageModelFactory implements Factory<MessageManageModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;


    public MessageManageModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MessageManageModel get() {
        return createModel();
    }

    public MessageManageModel createModel() {
        return provideModel(
                this.repositoryManagerProvider,this.gsonProvider,this.applicationProvider
        );
    }

    /**
     * Each dependency is fetched from its provider at call time, so providers that return new
     * objects give each model its own. The constructor sees only the repository manager, because
     * the field writes follow it.
     */
    public static MessageManageModel provideModel(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson>gsonProvider,Provider<Application>applicationProvider) {
        MessageManageModel messageManageModel= new MessageManageModel(
                repositoryManagerProvider.get()
        );
        MessageManageModelMembersInjector.injectGson(
                messageManageModel,gsonProvider.get()
        );
        MessageManageModelMembersInjector.injectApplication(
                messageManageModel,applicationProvider.get()
        );
        return messageManageModel;
    }

    public static MessageManageModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,Provider<Application> applicationProvider) {
        return new MessageManageModelFactory(
                repositoryManagerProvider,gsonProvider,applicationProvider
        );
    }

    /**
     * No field injection happens here, so gson and application are unset by this method.
     */
    public static MessageManageModel newModel(IRepositoryManager repositoryManager) {
        return new MessageManageModel(repositoryManager);
    }
}

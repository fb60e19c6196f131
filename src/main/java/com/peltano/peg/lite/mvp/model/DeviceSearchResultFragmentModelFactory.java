/*
 * Supplies DeviceSearchResultFragmentModel objects to Dagger. provideInstance first constructs the
 * model with the repository manager, then sets gson and application using
 * DeviceSearchResultFragmentModelMembersInjector's static setters; get() hands the stored
 * providers to it. Nothing is cached, so each get() reads every provider once and returns a
 * distinct model.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceSearchResultFragmentModelFactory implements Factory<DeviceSearchResultFragmentModel> {
    private final Provider<IRepositoryManager> armsProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public DeviceSearchResultFragmentModelFactory(Provider<IRepositoryManager> armsProvider,
                                        Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.armsProvider = armsProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Repeated calls give different model objects, not a shared one.
     */
    @Override
    public DeviceSearchResultFragmentModel get() {
        return provideInstance(armsProvider, gsonProvider, applicationProvider);
    }

    public static DeviceSearchResultFragmentModel provideInstance(
            Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // This must come before the field setters, which need a constructed object to write to.
        DeviceSearchResultFragmentModel instance = new DeviceSearchResultFragmentModel(armsProvider.get());
        DeviceSearchResultFragmentModelMembersInjector.injectGson(instance, gsonProvider.get());
        DeviceSearchResultFragmentModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Stores the providers; none of them is read here.
     */
    public static DeviceSearchResultFragmentModelFactory create(Provider<IRepositoryManager> armsProvider,
                                                      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new DeviceSearchResultFragmentModelFactory(armsProvider, gsonProvider, applicationProvider);
    }

    /**
     * This method does not assign gson or application on the model it returns, so they must be
     * injected separately if needed.
     */
    public static DeviceSearchResultFragmentModel newInstance(IRepositoryManager repositoryManager) {
        return new DeviceSearchResultFragmentModel(repositoryManager);
    }
}

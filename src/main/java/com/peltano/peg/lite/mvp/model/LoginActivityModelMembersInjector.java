/*
 * Fills the gson and application fields of an existing LoginActivityModel from two providers.
 * injectMembers reads both providers on each call and passes each value to a static setter. The
 * model factory calls these same setters after construction, so both paths assign the fields the
 * same way.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoginActivityModelMembersInjector implements MembersInjector<LoginActivityModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;


    public LoginActivityModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<LoginActivityModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new LoginActivityModelMembersInjector(
                gsonProvider, applicationProvider
        );
    }

    @Override
    public void injectMembers(LoginActivityModel loginActivityModel) {
        injectGson(loginActivityModel, gsonProvider.get());
        injectApplication(loginActivityModel, applicationProvider.get());
    }

    /**
     * This writes the field directly, so the model's field must be reachable from this package.
     * Whatever value is passed, null included, is stored.
     */
    public static void injectGson(LoginActivityModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(LoginActivityModel instance, Application application) {
        instance.application = application;
    }
}

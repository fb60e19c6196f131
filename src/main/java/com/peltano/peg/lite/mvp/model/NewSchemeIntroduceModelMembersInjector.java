/*
 * Writes gson and application into an existing NewSchemeIntroduceModel. injectMembers draws a
 * value from each provider on every call and passes it to a static setter. The model factory calls
 * those setters after construction, so both ways of building a model set the same two fields.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NewSchemeIntroduceModelMembersInjector implements MembersInjector<NewSchemeIntroduceModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;


    public NewSchemeIntroduceModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<NewSchemeIntroduceModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new NewSchemeIntroduceModelMembersInjector(
                gsonProvider, applicationProvider
        );
    }

    @Override
    public void injectMembers(NewSchemeIntroduceModel newSchemeIntroduceModel) {
        injectGson(newSchemeIntroduceModel, gsonProvider.get());
        injectApplication(newSchemeIntroduceModel, applicationProvider.get());
    }

    /**
     * This assigns straight to the model's field and replaces any earlier value. It needs the
     * field to be reachable from this package.
     */
    public static void injectGson(NewSchemeIntroduceModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(NewSchemeIntroduceModel instance, Application application) {
        instance.application = application;
    }
}

/*
 * Sets the gson and application fields of a MessageManageModel from two providers. injectMembers
 * takes a value from each provider on every call and writes it through a static setter.
 * MessageManageModelFactory calls the same setters right after construction, keeping both
 * injection routes identical.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MessageManageModelMembersInjector implements MembersInjector<MessageManageModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;


    public MessageManageModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<MessageManageModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MessageManageModelMembersInjector(
                gsonProvider, applicationProvider
        );
    }

    @Override
    public void injectMembers(MessageManageModel messageManageModel) {
        injectGson(messageManageModel, gsonProvider.get());
        injectApplication(messageManageModel, applicationProvider.get());
    }

    /**
     * The field is assigned directly and needs package access to the model. Injecting twice
     * overwrites the first value.
     */
    public static void injectGson(MessageManageModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MessageManageModel instance, Application application) {
        instance.application = application;
    }
}

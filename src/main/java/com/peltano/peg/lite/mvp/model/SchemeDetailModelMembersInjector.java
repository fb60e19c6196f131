/*
 * Fills gson and application on an existing SchemeDetailModel. create holds the two providers;
 * injectMembers reads each once per call and assigns gson before application. It uses static
 * setters that SchemeDetailModelFactory also calls right after construction.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SchemeDetailModelMembersInjector implements MembersInjector<SchemeDetailModel> {
  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SchemeDetailModelMembersInjector(Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SchemeDetailModel> create(Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SchemeDetailModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SchemeDetailModel instance) {
    // Each call reads both providers afresh, so running it twice overwrites the earlier values.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(SchemeDetailModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SchemeDetailModel instance, Application application) {
    // Direct write; a null instance throws NullPointerException.
    instance.application = application;
  }
}

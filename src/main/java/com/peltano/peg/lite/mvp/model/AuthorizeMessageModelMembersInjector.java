/*
 * Sets the gson and application fields of an already built AuthorizeMessageModel by assigning them
 * directly, so those fields must stay visible to this package. The static setters are shared with
 * the factory, which passes values it has already resolved.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizeMessageModelMembersInjector implements MembersInjector<AuthorizeMessageModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AuthorizeMessageModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AuthorizeMessageModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AuthorizeMessageModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AuthorizeMessageModel instance) {
    // Each call asks both providers again, gson first and then application, so injecting twice
    // replaces both fields with whatever the providers return at that time.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(AuthorizeMessageModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      AuthorizeMessageModel instance, Application application) {
    instance.application = application;
  }
}

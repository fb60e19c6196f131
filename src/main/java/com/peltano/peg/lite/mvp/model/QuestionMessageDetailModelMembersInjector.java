/*
 * Puts gson and application into an existing QuestionMessageDetailModel. injectMembers reads each
 * provider on every call and hands the value to a static setter. QuestionMessageDetailModelFactory
 * calls these setters after it constructs a model, so both paths fill the fields the same way.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class QuestionMessageDetailModelMembersInjector implements MembersInjector<QuestionMessageDetailModel> {
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;


  public QuestionMessageDetailModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<QuestionMessageDetailModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new QuestionMessageDetailModelMembersInjector(
            gsonProvider, applicationProvider
    );
  }

  @Override
  public void injectMembers(QuestionMessageDetailModel questionMessageDetailModel) {
    injectGson(questionMessageDetailModel, gsonProvider.get());
    injectApplication(questionMessageDetailModel, applicationProvider.get());
  }

  /**
   * The value is assigned directly to the model's field, which must be package-visible. Repeat
   * calls replace what was there, null included.
   */
  public static void injectGson(QuestionMessageDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(QuestionMessageDetailModel instance, Application application) {
    instance.application = application;
  }
}

/*
 * Resolves LoginContract2.Model for the login screen. Each get() requests a LoginActivityModel
 * from its provider and passes it through LoginModule.provideModel, which returns it as is. A null
 * result throws NullPointerException. Nothing is cached here, so any reuse of the model depends on
 * the provider.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.LoginContract2;
import com.peltano.peg.lite.mvp.model.LoginActivityModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModelFactory implements Factory<LoginContract2.Model> {
  private final LoginModule module;

  private final Provider<LoginActivityModel> modelProvider;

  public LoginModelFactory(LoginModule module, Provider<LoginActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract2.Model get() {
    return getProvided(module, modelProvider);
  }

  public static LoginContract2.Model getProvided(LoginModule module,
      Provider<LoginActivityModel> modelProvider) {
    return provideModel(module, modelProvider.get());
  }

  public static LoginModelFactory create(LoginModule module,
      Provider<LoginActivityModel> modelProvider) {
    return new LoginModelFactory(module, modelProvider);
  }

  /**
   * Static entry point for callers that already have the model; it skips the provider but keeps
   * the null check.
   */
  public static LoginContract2.Model provideModel(LoginModule module, LoginActivityModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces the TokenVerifyContract.Model for the forgot-password screen. Each get() pulls a
 * ForgetPasswordModel from its provider and passes it through ForgetPasswordModule.provideModel,
 * which returns it unchanged. A null result is rejected with NullPointerException. The module and
 * provider are fixed at construction.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.TokenVerifyContract;
import com.peltano.peg.lite.mvp.model.ForgetPasswordModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPasswordModelFactory implements Factory<TokenVerifyContract.Model> {
  private final ForgetPasswordModule module;

  private final Provider<ForgetPasswordModel> modelProvider;

  public ForgetPasswordModelFactory(ForgetPasswordModule module,
      Provider<ForgetPasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TokenVerifyContract.Model get() {
    return getProvided(module, modelProvider);
  }

  public static TokenVerifyContract.Model getProvided(ForgetPasswordModule module,
      Provider<ForgetPasswordModel> modelProvider) {
    // The provider is queried again on every call, with no caching here, so whether the same model
    // comes back depends on that provider.
    return provideModel(module, modelProvider.get());
  }

  public static ForgetPasswordModelFactory create(ForgetPasswordModule module,
      Provider<ForgetPasswordModel> modelProvider) {
    return new ForgetPasswordModelFactory(module, modelProvider);
  }

  public static TokenVerifyContract.Model provideModel(ForgetPasswordModule module,
      ForgetPasswordModel model) {
    return Preconditions.checkNotNull(
        module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Resolves SimpleContract.Model for the glass-use screen. Each get() asks the GlassUseModel
 * provider for an instance and runs it through GlassUseModule.provideModel, which returns its
 * argument unchanged. A null result is rejected with NullPointerException. The module and provider
 * are fixed at construction and are consulted again on every call.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.SimpleContract;
import com.peltano.peg.lite.mvp.model.GlassUseModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlassUseModuleModelFactory implements Factory<SimpleContract.Model> {
  private final GlassUseModule module;

  private final Provider<GlassUseModel> modelProvider;

  public GlassUseModuleModelFactory(GlassUseModule module, Provider<GlassUseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SimpleContract.Model get() {
    return getProvided(module, modelProvider);
  }

  public static SimpleContract.Model getProvided(GlassUseModule module,
      Provider<GlassUseModel> modelProvider) {
    return provideModel(module, modelProvider.get());
  }

  public static GlassUseModuleModelFactory create(GlassUseModule module,
      Provider<GlassUseModel> modelProvider) {
    return new GlassUseModuleModelFactory(module, modelProvider);
  }

  /**
   * Can also be called directly with a ready model, bypassing the provider; the null check still
   * applies.
   */
  public static SimpleContract.Model provideModel(GlassUseModule module, GlassUseModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

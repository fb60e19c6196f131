/*
 * Hands out the view stored in a ForgetPasswordModule, failing with NullPointerException when the
 * module holds null. Every get() returns whatever the module currently stores, and nothing is
 * cached here.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.TokenVerifyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPasswordViewFactory implements Factory<TokenVerifyContract.View2> {
  private final ForgetPasswordModule module;

  public ForgetPasswordViewFactory(ForgetPasswordModule module) {
    this.module = module;
  }

  @Override
  public TokenVerifyContract.View2 get() {
    return getView(module);
  }

  /**
   * Static route for callers that already hold the module; it performs the same null check as
   * get().
   */
  public static TokenVerifyContract.View2 getView(ForgetPasswordModule module) {
    return provideView(module);
  }

  public static ForgetPasswordViewFactory create(ForgetPasswordModule module) {
    return new ForgetPasswordViewFactory(module);
  }

  public static TokenVerifyContract.View2 provideView(ForgetPasswordModule module) {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

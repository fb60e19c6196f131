/*
 * Dagger factory that turns the login screen's LoginContract2.View2 into an RxPermissions by
 * calling the static LoginModule.provideRxPermissions.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.LoginContract2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks LoginModule for the screen's RxPermissions on every get().
 */
public final class LoginModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Queried anew on each get(), so the view used is whatever this provider returns at that moment.
   */
  private final Provider<LoginContract2.View2> viewProvider;

  public LoginModule_ProvideRxPermissionsFactory(Provider<LoginContract2.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // A null from provideRxPermissions throws NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(LoginModule.provideRxPermissions(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ProvideRxPermissionsFactory create(Provider<LoginContract2.View2> viewProvider) {
    return new LoginModule_ProvideRxPermissionsFactory(viewProvider);
  }
}

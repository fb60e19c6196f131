/*
 * Builds the permission helper for the login screen. Each get() takes the LoginContract2.View2
 * from its provider and passes it to the static LoginModule.provideRxPermissions, which wraps
 * view.getActivity() in a new RxPermissions. The result is then null-checked. Because that module
 * method needs no module instance, this factory holds only the view provider.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.LoginContract2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<LoginContract2.View2> viewProvider;

  public RxPermissionsFactory(Provider<LoginContract2.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return getProvided(viewProvider);
  }

  public static RxPermissions getProvided(Provider<LoginContract2.View2> viewProvider) {
    return provideRxPermissions(viewProvider.get());
  }

  public static RxPermissionsFactory create(Provider<LoginContract2.View2> viewProvider) {
    return new RxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(LoginContract2.View2 view) {
    return Preconditions.checkNotNull(LoginModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

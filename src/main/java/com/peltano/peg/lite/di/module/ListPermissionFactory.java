/*
 * Produces RxPermissions for the user list screen: each get() pulls the view from its provider and
 * passes it to the static ListModule.provideRxPermissions, which wraps the view's activity cast to
 * FragmentActivity. A new RxPermissions is built on every call, and a null result ends in
 * NullPointerException.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.UserListContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListPermissionFactory implements Factory<RxPermissions> {
  private final Provider<UserListContract.View2> provider;

  public ListPermissionFactory(Provider<UserListContract.View2> provider) {
    this.provider = provider;
  }

  @Override
  public RxPermissions get() {
    return provide();
  }

  public RxPermissions provide() {
    return provideInstance(provider);
  }

  public static RxPermissions provideInstance(Provider<UserListContract.View2> provider) {
    // The view provider is read on each call; nothing is cached in this factory.
    return proxyProvide(provider.get());
  }

  public static ListPermissionFactory create(Provider<UserListContract.View2> provider) {
    return new ListPermissionFactory(provider);
  }

  public static RxPermissions proxyProvide(UserListContract.View2 view) {
    return Preconditions.checkNotNull(ListModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

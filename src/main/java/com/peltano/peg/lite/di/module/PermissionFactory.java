/*
 * Provides RxPermissions for the picture upload screen through a PermissionModule instance: the
 * view comes from its provider, and the module's instance method provideRxPermissions wraps
 * view.getActivity() with no cast. The module object must be supplied because that method is not
 * static. Nothing is cached, so each get() builds a new RxPermissions.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.UploadPictureContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PermissionFactory implements Factory<RxPermissions> {
  private final PermissionModule module;

  private final Provider<UploadPictureContract.View2> viewProvider;

  public PermissionFactory(PermissionModule module, Provider<UploadPictureContract.View2> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provide();
  }

  public RxPermissions provide() {
    return provideInstance(module, viewProvider);
  }

  public static RxPermissions provideInstance(PermissionModule module,
      Provider<UploadPictureContract.View2> viewProvider) {
    return proxyProvide(module, viewProvider.get());
  }

  public static PermissionFactory create(PermissionModule module,
      Provider<UploadPictureContract.View2> viewProvider) {
    return new PermissionFactory(module, viewProvider);
  }

  public static RxPermissions proxyProvide(PermissionModule instance,
      UploadPictureContract.View2 view) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Returns the upload-picture view held by a PermissionModule, passing each get() through provide
 * and provideInstance to the module's provideView. Since the module returns its stored field,
 * repeated calls give the same view, and a module created with a null view fails at checkNotNull
 * with NullPointerException.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.UploadPictureContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<UploadPictureContract.View2> {
  private final PermissionModule module;

  public ViewFactory(PermissionModule module) {
    this.module = module;
  }

  @Override
  public UploadPictureContract.View2 get() {
    return provide();
  }

  public UploadPictureContract.View2 provide() {
    return provideInstance(module);
  }

  public static UploadPictureContract.View2 provideInstance(PermissionModule module) {
    return proxyProvide(module);
  }

  public static ViewFactory create(PermissionModule module) {
    return new ViewFactory(module);
  }

  public static UploadPictureContract.View2 proxyProvide(PermissionModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies UploadPictureContract.Model by resolving a UserInfoModel from its provider and passing
 * it to the PermissionModule instance's provideModel, which returns the same object. The module
 * instance is required because provideModel is not static. Each get() goes through provide,
 * provideInstance and proxyProvide, fetching the model again; this class caches nothing.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.UploadPictureContract;
import com.peltano.peg.lite.mvp.model.UserInfoModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoModelFactory implements Factory<UploadPictureContract.Model> {
  private final PermissionModule module;

  private final Provider<UserInfoModel> modelProvider;

  public UserInfoModelFactory(PermissionModule module, Provider<UserInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UploadPictureContract.Model get() {
    return provide();
  }

  public UploadPictureContract.Model provide() {
    return provideInstance(module, modelProvider);
  }

  public static UploadPictureContract.Model provideInstance(PermissionModule module,
      Provider<UserInfoModel> modelProvider) {
    // The model is built before the module method runs, so any error constructing UserInfoModel
    // appears here.
    return proxyProvide(module, modelProvider.get());
  }

  public static UserInfoModelFactory create(PermissionModule module,
      Provider<UserInfoModel> modelProvider) {
    return new UserInfoModelFactory(module, modelProvider);
  }

  public static UploadPictureContract.Model proxyProvide(PermissionModule instance,
      UserInfoModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces UserInfoPresenter objects: get delegates to provide, which calls createInjected with
 * the seven stored Providers. createInjected builds the presenter from a model and a view through
 * newInstance. It then sets the error handler, application, image loader, app manager and
 * RxPermissions by calling the static setters of UserInfoPresenterMembersInjector. Besides the
 * four framework fields shared with the other presenter factories, this one also injects an
 * RxPermissions instance. Each get returns a new presenter.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.UploadPictureContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserInfoPresenterFactory implements Factory<UserInfoPresenter> {
  private final Provider<UploadPictureContract.Model> modelProvider;

  private final Provider<UploadPictureContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Providers are only stored; none is asked for a value until get runs.
   */
  public UserInfoPresenterFactory(
      Provider<UploadPictureContract.Model> modelProvider,
      Provider<UploadPictureContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public UserInfoPresenter get() {
    return provide();
  }

  public UserInfoPresenter provide() {
    return createInjected(
        modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        rxPermissionsProvider);
  }

  /**
   * Static entry point equivalent to the constructor, taking the Providers in the same order as
   * createInjected.
   */
  public static UserInfoPresenterFactory create(
      Provider<UploadPictureContract.Model> modelProvider,
      Provider<UploadPictureContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new UserInfoPresenterFactory(
        modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        rxPermissionsProvider);
  }

  /**
   * Only the constructor runs here; all five injected fields stay unset on a presenter made this
   * way until the setters are called.
   */
  public static UserInfoPresenter newInstance(UploadPictureContract.Model model, UploadPictureContract.View2 rootView) {
    return new UserInfoPresenter(model, rootView);
  }

  public static UserInfoPresenter createInjected(
      Provider<UploadPictureContract.Model> modelProvider,
      Provider<UploadPictureContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    // Model and view are read first and passed to the constructor. Then each field Provider is
    // read once and its value assigned, with RxPermissions last.
    UserInfoPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    UserInfoPresenterMembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    UserInfoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UserInfoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UserInfoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Without this line rxPermissions stays unset on presenters from this factory, even though the
    // injector's injectMembers would set it.
    UserInfoPresenterMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }
}

/*
 * Assigns four framework fields on an already built HelpCenterPresenter. injectMembers takes one
 * value from each stored provider and hands it to the matching static setter.
 * HelpCenterPresenterFactory calls the same static setters right after construction, so both paths
 * set the same fields. The setters write the fields directly, which requires those fields to be
 * visible from this package.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger框架中用于为具体的类赋值其成员变量
 */
public final class HelpCenterPresenterMembersInjector implements MembersInjector<HelpCenterPresenter> {
  
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;

  /**
   * 构造函数
   */
  public HelpCenterPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<HelpCenterPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new HelpCenterPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * 注入方法，也是整个类的入口
   */
  @Override
  public void injectMembers(HelpCenterPresenter instance) {

    // Same order as the factory uses. Each provider is read once per call, so calling
    // injectMembers again replaces all four fields with whatever the providers return at that
    // time.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * 真正进行赋值操作
   */
  public static void injectErrorHandler(HelpCenterPresenter instance, RxErrorHandler errorHandler) {
    // Plain assignment with no null check: a null from the provider is stored as is and replaces
    // any earlier value.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(HelpCenterPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(HelpCenterPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(HelpCenterPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}

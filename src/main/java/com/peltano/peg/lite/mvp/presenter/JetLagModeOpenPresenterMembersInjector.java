/*
 * Assigns the error handler, application, image loader and app manager fields of an existing
 * JetLagModeOpenPresenter. injectMembers reads one value from each of its four providers and hands
 * it to the matching static setter. JetLagModeOpenPresenterFactory calls the same setters right
 * after construction, so both paths set identical fields. The setters write the fields directly,
 * so those fields must be visible from this package.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JetLagModeOpenPresenterMembersInjector implements MembersInjector<JetLagModeOpenPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  public JetLagModeOpenPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Returns the injector as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<JetLagModeOpenPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new JetLagModeOpenPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  @Override
  public void injectMembers(JetLagModeOpenPresenter instance) {
    // Same order as the factory uses. Each call reads every provider again and overwrites all four
    // fields.
    injectErrorHandler(instance, this.rxErrorHandlerProvider.get());
    injectApplication(instance, this.applicationProvider.get());
    injectImageLoader(instance, this.imageLoaderProvider.get());
    injectAppManager(instance, this.appManagerProvider.get());
  }
  
  public static void injectErrorHandler(JetLagModeOpenPresenter instance, RxErrorHandler errorHandler) {
    // Plain assignment with no null check; a null value is stored as given.
    instance.errorHandler = errorHandler;
  }
  
  public static void injectApplication(JetLagModeOpenPresenter instance, Application application) {
    instance.application = application;
  }
  
  public static void injectImageLoader(JetLagModeOpenPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
  
  public static void injectAppManager(JetLagModeOpenPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}

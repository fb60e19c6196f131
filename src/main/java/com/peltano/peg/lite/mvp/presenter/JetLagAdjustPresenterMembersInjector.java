/*
 * Assigns the error handler, application, image loader and app manager fields of an already built
 * JetLagAdjustPresenter. injectMembers reads one value from each of its four providers and passes
 * it to the matching static setter. JetLagAdjustPresenterFactory calls the same setters right
 * after it constructs a presenter. Because the setters write the fields directly, those fields
 * need at least package visibility.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JetLagAdjustPresenterMembersInjector implements MembersInjector<JetLagAdjustPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  public JetLagAdjustPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<JetLagAdjustPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new JetLagAdjustPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  @Override
  public void injectMembers(JetLagAdjustPresenter instance) {
    // Same order as the factory uses. Calling injectMembers again replaces all four fields with
    // whatever the providers return at that time.
    injectErrorHandler(instance, this.rxErrorHandlerProvider.get());
    injectApplication(instance, this.applicationProvider.get());
    injectImageLoader(instance, this.imageLoaderProvider.get());
    injectAppManager(instance, this.appManagerProvider.get());
  }
  
  public static void injectErrorHandler(JetLagAdjustPresenter instance, RxErrorHandler errorHandler) {
    // No null check: whatever the provider returned, null included, is stored.
    instance.errorHandler = errorHandler;
  }
  
  public static void injectApplication(JetLagAdjustPresenter instance, Application application) {
    instance.application = application;
  }
  
  public static void injectImageLoader(JetLagAdjustPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
  
  public static void injectAppManager(JetLagAdjustPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}

/*
 * Produces JetLagModeOpenPresenter objects for Dagger. A presenter is constructed from a
 * CountdownContract model and view, and then its error handler, application, image loader and app
 * manager fields are assigned through the static setters of
 * JetLagModeOpenPresenterMembersInjector. get() passes the six stored providers to
 * provideInstance, which reads each provider once and returns a new presenter every time. create
 * wraps a set of providers in a factory, and newInstance builds a bare presenter from values that
 * are already resolved.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.CountdownContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JetLagModeOpenPresenterFactory implements Factory<JetLagModeOpenPresenter> {
  private final Provider<CountdownContract.Model> modelProvider;
  
  private final Provider<CountdownContract.View2> viewProvider;
  
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  public JetLagModeOpenPresenterFactory(Provider<CountdownContract.Model> modelProvider, Provider<CountdownContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  @Override
  public JetLagModeOpenPresenter get() {
    // Uses the providers stored by the constructor; a null provider there fails here with a
    // NullPointerException.
    return provideInstance(this.modelProvider, this.viewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
  
  public static JetLagModeOpenPresenter provideInstance(Provider<CountdownContract.Model> modelProvider, Provider<CountdownContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Model and view are resolved before construction; the other four values are read and assigned
    // only after the object exists, so the constructor cannot rely on them.
    JetLagModeOpenPresenter jetLagModeOpenPresenter = new JetLagModeOpenPresenter(modelProvider.get(), viewProvider.get());
    JetLagModeOpenPresenterMembersInjector.injectErrorHandler(jetLagModeOpenPresenter, rxErrorHandlerProvider.get());
    JetLagModeOpenPresenterMembersInjector.injectApplication(jetLagModeOpenPresenter, applicationProvider.get());
    JetLagModeOpenPresenterMembersInjector.injectImageLoader(jetLagModeOpenPresenter, imageLoaderProvider.get());
    // App manager is assigned last. If any provider throws before this point, the partly injected
    // presenter is not returned.
    JetLagModeOpenPresenterMembersInjector.injectAppManager(jetLagModeOpenPresenter, appManagerProvider.get());
    return jetLagModeOpenPresenter;
  }
  
  public static JetLagModeOpenPresenterFactory create(Provider<CountdownContract.Model> modelProvider, Provider<CountdownContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new JetLagModeOpenPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * Only model and view are set: errorHandler, application, imageLoader and appManager are not
   * assigned here and must be set by the caller before use.
   */
  public static JetLagModeOpenPresenter newInstance(CountdownContract.Model model, CountdownContract.View2 view) {
    return new JetLagModeOpenPresenter(model, view);
  }
}

/*
 * Produces JetLagAdjustPresenter objects for Dagger. A presenter is constructed from a
 * SwitchContract model and view, and then its error handler, application, image loader and app
 * manager fields are assigned through the static setters of JetLagAdjustPresenterMembersInjector.
 * get() forwards the six stored providers to provideInstance, which reads each provider once and
 * returns a new presenter every time. create wraps a set of providers in a factory, and
 * newInstance builds a bare presenter from values that are already resolved.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.SwitchContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JetLagAdjustPresenterFactory implements Factory<JetLagAdjustPresenter> {
  private final Provider<SwitchContract.Model> modelProvider;
  
  private final Provider<SwitchContract.View2> viewProvider;
  
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  public JetLagAdjustPresenterFactory(Provider<SwitchContract.Model> modelProvider, Provider<SwitchContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  @Override
  public JetLagAdjustPresenter get() {
    // Passes the providers stored by the constructor; if one of them is null, the call fails here
    // with a NullPointerException.
    return provideInstance(this.modelProvider, this.viewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
  }
  
  public static JetLagAdjustPresenter provideInstance(Provider<SwitchContract.Model> modelProvider, Provider<SwitchContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Model and view are resolved before construction; the remaining four values are read and
    // assigned only afterwards, so they are not available inside the constructor.
    JetLagAdjustPresenter jetLagAdjustPresenter = new JetLagAdjustPresenter(modelProvider.get(), viewProvider.get());
    JetLagAdjustPresenterMembersInjector.injectErrorHandler(jetLagAdjustPresenter, rxErrorHandlerProvider.get());
    JetLagAdjustPresenterMembersInjector.injectApplication(jetLagAdjustPresenter, applicationProvider.get());
    JetLagAdjustPresenterMembersInjector.injectImageLoader(jetLagAdjustPresenter, imageLoaderProvider.get());
    JetLagAdjustPresenterMembersInjector.injectAppManager(jetLagAdjustPresenter, appManagerProvider.get());
    return jetLagAdjustPresenter;
  }
  
  public static JetLagAdjustPresenterFactory create(Provider<SwitchContract.Model> modelProvider, Provider<SwitchContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new JetLagAdjustPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * Skips all field injection: a caller using this must assign errorHandler, application,
   * imageLoader and appManager itself before the presenter needs them.
   */
  public static JetLagAdjustPresenter newInstance(SwitchContract.Model model, SwitchContract.View2 view) {
    return new JetLagAdjustPresenter(model, view);
  }
}

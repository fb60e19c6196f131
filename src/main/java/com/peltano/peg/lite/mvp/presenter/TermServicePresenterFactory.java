/*
 * Creates a new TermServicePresenter for each get call from the dependency graph. get goes through
 * createPresenter to the static provideTermServicePresenter, which resolves the StubContract model
 * and view for the constructor. It then sets the error handler, application, image loader and app
 * manager through TermServicePresenterMembersInjector, using injectRxErrorHandler for the error
 * handler. No instance is kept between calls.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.StubContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TermServicePresenterFactory implements dagger.internal.Factory<TermServicePresenter> {
  private final Provider<StubContract.Model> modelProvider;

  /**
   * Supplies the StubContract.View2 instance that is passed to the presenter's constructor.
   */
  private final Provider<StubContract.View2> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the six providers without calling any of them, so resolution happens only inside get.
   */
  public TermServicePresenterFactory(Provider<StubContract.Model> modelProvider, Provider<StubContract.View2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TermServicePresenter get() {
    // Each call builds and injects a separate presenter, so repeated calls never return the same
    // instance.
    return createPresenter();
  }

  public TermServicePresenter createPresenter() {
    return provideTermServicePresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static TermServicePresenter provideTermServicePresenter(Provider<StubContract.Model> modelProvider, Provider<StubContract.View2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The constructor runs before any field is set, so it cannot use the error handler,
    // application, image loader or app manager.
    TermServicePresenter result = new TermServicePresenter(modelProvider.get(), repositoryProvider.get());
    // The error handler setter here is injectRxErrorHandler, while the other factories in this
    // package use injectErrorHandler. A rename in TermServicePresenterMembersInjector must be
    // matched here.
    TermServicePresenterMembersInjector.injectRxErrorHandler(result, errorHandlerProvider.get());
    TermServicePresenterMembersInjector.injectApplication(result, applicationProvider.get());
    TermServicePresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    TermServicePresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    return result;
  }

  /**
   * Static shortcut that builds the factory with the same six providers as the constructor.
   */
  public static TermServicePresenterFactory createFactory(Provider<StubContract.Model> modelProvider, Provider<StubContract.View2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TermServicePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Takes ready values and performs no field injection, so the presenter returned by this path has
   * none of the four framework fields set.
   */
  public static TermServicePresenter newTermServicePresenter(StubContract.Model model, StubContract.View2 view) {
    return new TermServicePresenter(model, view);
  }
}

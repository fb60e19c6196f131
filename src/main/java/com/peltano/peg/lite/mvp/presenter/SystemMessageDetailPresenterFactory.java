/*
 * Creates a new SystemMessageDetailPresenter for each request from the dependency graph. get calls
 * createPresenter, which passes the six stored providers to the static
 * provideSystemMessageDetailPresenter. That method first resolves the MarkReadContract model and
 * view for the constructor, and only then sets errorHandler, application, imageLoader and
 * appManager through SystemMessageDetailPresenterMembersInjector's static setters. Since nothing
 * is stored between calls, each request pays for a new object and one call to every provider.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.MarkReadContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemMessageDetailPresenterFactory implements dagger.internal.Factory<SystemMessageDetailPresenter> {
  private final Provider<MarkReadContract.Model> modelProvider;

  /**
   * Supplies the MarkReadContract.View2 instance that is handed to the presenter's constructor.
   */
  private final Provider<MarkReadContract.View2> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only assigns the six provider references and resolves no dependency, so creating the factory
   * is cheap.
   */
  public SystemMessageDetailPresenterFactory(Provider<MarkReadContract.Model> modelProvider, Provider<MarkReadContract.View2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SystemMessageDetailPresenter get() {
    // A fresh presenter is returned every time, so callers must not expect later calls to return
    // the same one.
    return createPresenter();
  }

  public SystemMessageDetailPresenter createPresenter() {
    return provideSystemMessageDetailPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SystemMessageDetailPresenter provideSystemMessageDetailPresenter(Provider<MarkReadContract.Model> modelProvider, Provider<MarkReadContract.View2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The model and view are resolved before the four fields below are set. The constructor
    // therefore sees none of those fields and must not depend on them.
    SystemMessageDetailPresenter result = new SystemMessageDetailPresenter(modelProvider.get(), repositoryProvider.get());
    // These four setters are shared with injectMembers, so a change to how a field is assigned
    // applies to both paths.
    SystemMessageDetailPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    SystemMessageDetailPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    SystemMessageDetailPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    SystemMessageDetailPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    return result;
  }

  /**
   * Static equivalent of the constructor, used by wiring code to obtain the factory.
   */
  public static SystemMessageDetailPresenterFactory createFactory(Provider<MarkReadContract.Model> modelProvider, Provider<MarkReadContract.View2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SystemMessageDetailPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Direct construction with ready values and no field injection. The four framework fields are
   * not set along this path.
   */
  public static SystemMessageDetailPresenter newSystemMessageDetailPresenter(MarkReadContract.Model model, MarkReadContract.View2 view) {
    return new SystemMessageDetailPresenter(model, view);
  }
}

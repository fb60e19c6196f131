/*
 * Assembles the dependencies of the forget-password activity and injects its presenter.
 * ForgetPasswordBuilder collects a ForgetPasswordModule and an AppComponent, and build() refuses
 * to continue until both are present. initialize() then wraps AppComponent accessors in small
 * Provider classes and chains them through factories. The repository manager, Gson and Application
 * feed the model, and the module turns that model into the contract model and supplies the
 * contract view. Those, together with the error handler, Application, image loader and AppManager,
 * feed the presenter, and inject() hands the cached presenter to the activity.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.peltano.peg.lite.di.module.ForgetPasswordModule;
import com.peltano.peg.lite.di.module.ForgetPasswordViewFactory;
import com.peltano.peg.lite.mvp.model.ForgetPasswordModel;
import com.peltano.peg.lite.mvp.model.ForgetPasswordModelFactory;
import com.peltano.peg.lite.mvp.presenter.ForgetPasswordPresenter;
import com.peltano.peg.lite.mvp.presenter.ForgetPasswordPresenterFactory;
import com.peltano.peg.lite.mvp.ui.activity.ForgetPasswordActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerForgetPasswordComponent implements ForgetPasswordComponent {
  private ForgetPasswordRepositoryManagerProvider repositoryManagerProvider;
  private ForgetPasswordGsonProvider gsonProvider;
  private ForgetPasswordApplicationProvider applicationProvider;
  /**
   * Fields typed Provider hold DoubleCheck wrappers, which build their object on the first get()
   * and return that same object afterwards, so this component never makes a second model, contract
   * model, view or presenter.
   */
  private Provider<ForgetPasswordModel> modelProvider;
  private Provider<com.peltano.peg.lite.mvp.contract.TokenVerifyContract.Model> contractModelProvider;
  private Provider<com.peltano.peg.lite.mvp.contract.TokenVerifyContract.View2> contractViewProvider;
  private ForgetPasswordErrorHandlerProvider errorHandlerProvider;
  private ForgetPasswordImageLoaderProvider imageLoaderProvider;
  private ForgetPasswordExtrasProvider extrasProvider;
  private Provider<ForgetPasswordPresenter> presenterProvider;

  /**
   * Reached only from build(), after both builder fields have been checked, so initialize() never
   * reads a null module or AppComponent.
   */
  private DaggerForgetPasswordComponent(ForgetPasswordBuilder builder) {  
      initialize(builder);
  }

  /**
   * Each call returns a new empty builder; nothing is carried over between builders.
   */
  public static ForgetPasswordBuilder builder() {  
    return new ForgetPasswordBuilder();
  }

  /**
   * Factories keep the provider references they are given at creation, so every provider must be
   * assigned before the line that passes it on; moving the presenter line to the top, for example,
   * would give its factory null fields.
   */
  private void initialize(final ForgetPasswordBuilder builder) {
    // Creating these wrappers calls nothing on appComponent; its accessors run only when something
    // later calls get().
    this.repositoryManagerProvider = new ForgetPasswordRepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new ForgetPasswordGsonProvider(builder.appComponent);
    this.applicationProvider = new ForgetPasswordApplicationProvider(builder.appComponent);
    this.modelProvider = dagger.internal.DoubleCheck.provider(ForgetPasswordModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Written out in full because the simple name ForgetPasswordModelFactory already refers to the
    // mvp.model class used on the line above; this di.module class instead takes the module and
    // the cached model provider.
    this.contractModelProvider = dagger.internal.DoubleCheck.provider(com.peltano.peg.lite.di.module.ForgetPasswordModelFactory.create(builder.module, modelProvider));
    this.contractViewProvider = dagger.internal.DoubleCheck.provider(ForgetPasswordViewFactory.create(builder.module));
    this.errorHandlerProvider = new ForgetPasswordErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ForgetPasswordImageLoaderProvider(builder.appComponent);
    this.extrasProvider = new ForgetPasswordExtrasProvider(builder.appComponent);
    // Every presenter input is passed as a provider, so nothing here builds the presenter; the
    // first presenterProvider.get() does, and with DoubleCheck a later inject() on another
    // activity receives that same presenter object.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(ForgetPasswordPresenterFactory.create(contractModelProvider, contractViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, extrasProvider));
  }

  @Override
  public void inject(ForgetPasswordActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is assigned through the framework's BaseActivity members injector; inject()
   * discards the returned instance.
   */
  private ForgetPasswordActivity injectActivity(ForgetPasswordActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class ForgetPasswordBuilder {
    private ForgetPasswordModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private ForgetPasswordBuilder() {
    }

    /**
     * The module is checked before appComponent, so when neither setter was called the exception
     * names ForgetPasswordModule.
     */
    public ForgetPasswordComponent build() {
      if (module == null) {
        throw new IllegalStateException(ForgetPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPasswordComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on a null argument, so the null checks in build()
     * only catch a setter that was never called; calling a setter twice keeps the later value.
     */
    public ForgetPasswordBuilder setModule(ForgetPasswordModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public ForgetPasswordBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested provider keeps the AppComponent and forwards every get() to one accessor without
   * caching, so repeated calls ask appComponent again each time.
   */
  private static class ForgetPasswordErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ForgetPasswordErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return provideErrorHandler();
    }

    public RxErrorHandler provideErrorHandler() {
      // A null from the accessor fails here with NullPointerException carrying the message shown,
      // at the time of use rather than at build().
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ForgetPasswordApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ForgetPasswordApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return provideApplication();
    }

    public Application provideApplication() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Yields appComponent.appManager(), which the presenter factory takes as its last argument.
   */
  private static class ForgetPasswordExtrasProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ForgetPasswordExtrasProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return provideExtras();
    }

    public com.jess.arms.integration.AppManager provideExtras() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson reaches only the model factory.
   */
  private static class ForgetPasswordGsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ForgetPasswordGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return provideGson();
    }

    public com.google.gson.Gson provideGson() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The image loader is passed only to the presenter factory.
   */
  private static class ForgetPasswordImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ForgetPasswordImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return provideImageLoader();
    }

    public com.jess.arms.http.imageloader.ImageLoader provideImageLoader() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The repository manager is the first argument of the model factory.
   */
  private static class ForgetPasswordRepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ForgetPasswordRepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return provideRepositoryManager();
    }

    public com.jess.arms.integration.IRepositoryManager provideRepositoryManager() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Assembles the objects a RegisterActivity needs and injects its presenter. The Builder requires a
 * RegisterModule and an AppComponent. initialize() then chains providers: adapters read the
 * repository manager, Gson and Application from the AppComponent to build a RegisterModel. The
 * module turns that model into a LoginContract.Model and also supplies a LoginContract.View2. The
 * presenter is made from those two plus the error handler, Application, image loader and
 * AppManager, and inject() stores it in the activity.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.di.module.RegisterModule;
import com.peltano.peg.lite.di.module.RegisterModule_BindPresenterFactory;
import com.peltano.peg.lite.di.module.RegisterModule_ProvideViewFactory;
import com.peltano.peg.lite.mvp.contract.LoginContract;
import com.peltano.peg.lite.mvp.model.RegisterModel;
import com.peltano.peg.lite.mvp.model.RegisterModelFactory;
import com.peltano.peg.lite.mvp.presenter.RegisterPresenter;
import com.peltano.peg.lite.mvp.presenter.RegisterPresenterFactory;
import com.peltano.peg.lite.mvp.ui.activity.RegisterActivity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRegisterComponent implements RegisterComponent {
  /**
   * The six AppComponent adapters are held without DoubleCheck, so each get() calls the matching
   * AppComponent accessor afresh.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Scoped to this component. The presenter factory never receives it directly; it is reached only
   * through viewProvider's module factory.
   */
  private Provider<RegisterModel> modelProvider;

  /**
   * Holds a LoginContract.Model that the module derives from the RegisterModel; it is the first
   * argument given to the presenter factory.
   */
  private Provider<LoginContract.Model> viewProvider;

  /**
   * Holds the LoginContract.View2 supplied by the module. DoubleCheck caches the first value the
   * module returns, so later get() calls on this component reuse it.
   */
  private Provider<LoginContract.View2> dataSourceProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<RegisterPresenter> presenterProvider;

  /**
   * Reached only from build(), which has already rejected a missing module or AppComponent.
   */
  private DaggerRegisterComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the providers it is given in create(), so the order is fixed: adapters
   * first, then modelProvider, then viewProvider, which captures it. presenterProvider comes last
   * because it captures viewProvider and dataSourceProvider; moving a step earlier would hand it
   * null. Both module factories receive the same builder.module object.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
                RegisterModelFactory.create(
                    repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider =
        DoubleCheck.provider(
                RegisterModule_BindPresenterFactory.create(
                    builder.module, modelProvider));
    this.dataSourceProvider =
        DoubleCheck.provider(
                RegisterModule_ProvideViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
                RegisterPresenterFactory.create(
                    viewProvider,
                    dataSourceProvider,
                    errorHandlerProvider,
                    applicationProvider,
                    imageLoaderProvider,
                    appManagerProvider));
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectActivity(activity);
  }

  /**
   * A second inject() on the same component sets the same presenter instance, since
   * presenterProvider caches it.
   */
  private RegisterActivity injectActivity(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Public, with a private constructor, so instances come only from builder(). The view is not
   * passed in but comes from the module.
   */
  public static final class Builder {
    private RegisterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked before the AppComponent, so DaggerRegisterComponent.builder().build()
     * fails with "com.peltano.peg.lite.di.module.RegisterModule must be set".
     */
    public RegisterComponent build() {
      if (module == null) {
        throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComponent(this);
    }

    public Builder setModule(RegisterModule module) {
      // A null module throws NullPointerException here; calling setModule again replaces the
      // earlier one.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return provideAppManager();
    }

    public AppManager provideAppManager() {
      // Converts a null AppManager from the AppComponent into a NullPointerException with this
      // message.
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return provideImageLoader();
    }

    public ImageLoader provideImageLoader() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return provideErrorHandler();
    }

    public RxErrorHandler provideErrorHandler() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return provideApplication();
    }

    public Application provideApplication() {
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return provideGson();
    }

    public Gson provideGson() {
      return Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Captures the AppComponent when constructed and looks up the repository manager only when get()
   * is called.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return provideRepositoryManager();
    }

    public IRepositoryManager provideRepositoryManager() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}

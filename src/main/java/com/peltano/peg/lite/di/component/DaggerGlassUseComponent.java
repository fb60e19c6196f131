/*
 * Wires the dependencies for the glass-use activity and injects its presenter, using
 * SimpleContract for the contract model and view types. GlassUseBuilder requires a GlassUseModule
 * and an AppComponent, and build() checks both. initialize() then links AppComponent-backed
 * providers into a model provider and passes that through the module to get the contract model. It
 * also takes the contract view from the module and feeds these, with the error handler,
 * Application, image loader and AppManager, into the presenter factory. inject() sets the single
 * cached presenter on the activity.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.peltano.peg.lite.di.module.GlassUseModule;
import com.peltano.peg.lite.di.module.GlassUseModuleModelFactory;
import com.peltano.peg.lite.di.module.GlassUseViewFactory;
import com.peltano.peg.lite.mvp.contract.SimpleContract;
import com.peltano.peg.lite.mvp.model.GlassUseModel;
import com.peltano.peg.lite.mvp.model.GlassUseModelFactory;
import com.peltano.peg.lite.mvp.presenter.GlassUsePresenter;
import com.peltano.peg.lite.mvp.presenter.GlassUsePresenterFactory;
import com.peltano.peg.lite.mvp.ui.activity.GlassUseActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGlassUseComponent implements GlassUseComponent {
  private GlassUseRepositoryManagerProvider repositoryManagerProvider;
  private GlassUseGsonProvider gsonProvider;
  private GlassUseApplicationProvider applicationProvider;
  /**
   * Each Provider-typed field holds a DoubleCheck wrapper that builds its object on the first
   * get() and caches it for the lifetime of this component.
   */
  private Provider<GlassUseModel> modelProvider;
  private Provider<SimpleContract.Model> contractModelProvider;
  private Provider<SimpleContract.View2> contractViewProvider;
  private GlassUseErrorHandlerProvider errorHandlerProvider;
  private GlassUseImageLoaderProvider imageLoaderProvider;
  private GlassUseExtrasProvider extrasProvider;
  private Provider<GlassUsePresenter> presenterProvider;

  /**
   * Private, so a component exists only through GlassUseBuilder.build(), which has already
   * rejected a missing module or AppComponent.
   */
  private DaggerGlassUseComponent(GlassUseBuilder builder) {  
      initialize(builder);
  }

  public static GlassUseBuilder builder() {  
    return new GlassUseBuilder();
  }

  /**
   * Assignments follow dependency order; a factory given a field that is still unassigned would
   * keep null, so a new binding must go below everything it consumes.
   */
  private void initialize(final GlassUseBuilder builder) {
    this.repositoryManagerProvider = new GlassUseRepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GlassUseGsonProvider(builder.appComponent);
    this.applicationProvider = new GlassUseApplicationProvider(builder.appComponent);
    this.modelProvider = dagger.internal.DoubleCheck.provider(GlassUseModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The contract model comes from the module's factory fed with the cached model provider, so
    // any model it draws is the one GlassUseModel built for this component.
    this.contractModelProvider = dagger.internal.DoubleCheck.provider(GlassUseModuleModelFactory.create(builder.module, modelProvider));
    // The contract view depends only on the module, so it can be created without touching
    // appComponent.
    this.contractViewProvider = dagger.internal.DoubleCheck.provider(GlassUseViewFactory.create(builder.module));
    this.errorHandlerProvider = new GlassUseErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new GlassUseImageLoaderProvider(builder.appComponent);
    this.extrasProvider = new GlassUseExtrasProvider(builder.appComponent);
    // Constructing the factory creates no presenter; the first presenterProvider.get() does, and
    // later calls return that same object, so two activities injected by one component share a
    // presenter.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(GlassUsePresenterFactory.create(contractModelProvider, contractViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, extrasProvider));
  }

  @Override
  public void inject(GlassUseActivity activity) {
    injectActivity(activity);
  }

  /**
   * Hands the cached presenter to com.jess.arms.base.BaseActivity_MembersInjector.a; inject ignores the return value.
   */
  private GlassUseActivity injectActivity(GlassUseActivity instance) {
    // presenterProvider.get() here is the first demand placed on the chain of providers set up in
    // initialize().
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build(); its private constructor leaves builder() as the
   * only way to obtain one.
   */
  public static final class GlassUseBuilder {
    private GlassUseModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private GlassUseBuilder() {
    }

    /**
     * Missing inputs raise IllegalStateException naming the class, module first: with neither set,
     * the message names GlassUseModule.
     */
    public GlassUseComponent build() {
      if (module == null) {
        throw new IllegalStateException(GlassUseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGlassUseComponent(this);
    }

    /**
     * A null argument throws NullPointerException immediately, so the field stays null only if
     * this setter is never called.
     */
    public GlassUseBuilder setModule(GlassUseModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public GlassUseBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Nested AppComponent adapters follow one pattern: the constructor keeps the reference, get()
   * delegates to a provide method, and that method calls the accessor afresh on every get(),
   * rejecting a null result with NullPointerException.
   */
  private static class GlassUseErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GlassUseErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return provideErrorHandler();
    }

    public RxErrorHandler provideErrorHandler() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One instance of this wrapper supplies the Application to both the model factory and the
   * presenter factory.
   */
  private static class GlassUseApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GlassUseApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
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
   * Supplies the AppManager from appComponent.appManager() to the presenter factory only.
   */
  private static class GlassUseExtrasProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GlassUseExtrasProvider(com.jess.arms.di.component.AppComponent appComponent) {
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
   * Feeds only the model factory.
   */
  private static class GlassUseGsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GlassUseGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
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
   * Feeds only the presenter factory.
   */
  private static class GlassUseImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GlassUseImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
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
   * Feeds only the model factory, as its first argument.
   */
  private static class GlassUseRepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GlassUseRepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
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

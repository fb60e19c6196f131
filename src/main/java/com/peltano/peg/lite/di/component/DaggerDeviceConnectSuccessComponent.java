/*
 * Provides a DeviceConnectSuccessFragment with its presenter. A Builder gathers a
 * DeviceConnectSuccessModule and an AppComponent, and initialize wires providers from them so that
 * each one is assigned before anything that takes it. inject reads the presenter and assigns it to
 * the fragment. Objects from the module and the model layer are created on the first get and then
 * kept for the component's lifetime, while AppComponent values are fetched anew on each request. A
 * component can be obtained only through a Builder that has both inputs set.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.peltano.peg.lite.di.module.DeviceConnectSuccessModule;
import com.peltano.peg.lite.di.module.DeviceConnectSuccessModule_ProvideModelFactory;
import com.peltano.peg.lite.di.module.DeviceConnectSuccessModule_ProvideViewFactory;
import com.peltano.peg.lite.mvp.contract.RefreshContract;
import com.peltano.peg.lite.mvp.model.DeviceConnectSuccessModel;
import com.peltano.peg.lite.mvp.model.DeviceConnectSuccessModelFactory;
import com.peltano.peg.lite.mvp.presenter.DeviceConnectSuccessPresenter;
import com.peltano.peg.lite.mvp.presenter.DeviceConnectSuccessPresenterFactory;
import com.peltano.peg.lite.mvp.ui.fragment.DeviceConnectSuccessFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Caching is per instance: every fragment injected by the same component receives the same
 * presenter, and a new builder() chain produces an independent graph.
 */
@SuppressWarnings("unchecked")
public final class DaggerDeviceConnectSuccessComponent implements DeviceConnectSuccessComponent {
  private ExtrasProvider cacheManagerProvider;

  /**
   * Created once, on first get, from the AppComponent-backed providers; the repository binding
   * below takes this provider as its input.
   */
  private Provider<DeviceConnectSuccessModel> deviceConnectSuccessModel;

  private Provider<RefreshContract.Model> deviceConnectSuccessRepository;

  /**
   * Cached view from the module; its only consumer here is the presenter factory.
   */
  private Provider<RefreshContract.View2> deviceConnectSuccessViewProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Uncached like the other AppComponent providers, so each get goes back to the AppComponent.
   */
  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<DeviceConnectSuccessPresenter> deviceConnectSuccessPresenter;

  /**
   * Called only from Builder.build after both null checks, so initialize may read the builder
   * without guarding.
   */
  private DaggerDeviceConnectSuccessComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Start here; both setters are required before build, in any order.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Scoped bindings are wrapped so each instance is created once per component.
  private void initialize(final Builder builder) {
    // Despite the field name, this reads appComponent.repositoryManager() and rejects a null result on every get.
    this.cacheManagerProvider = new ExtrasProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Must run after the providers it receives are assigned, because create gets the field values
    // as they are now; reordering would hand it null.
    this.deviceConnectSuccessModel =
        DoubleCheck.provider(
            DeviceConnectSuccessModelFactory.create(
                cacheManagerProvider, gsonProvider, applicationProvider));

    // Depends on the model provider assigned just above and on the module, and is cached on its
    // own.
    this.deviceConnectSuccessRepository =
        DoubleCheck.provider(
            DeviceConnectSuccessModule_ProvideModelFactory.create(
                builder.deviceConnectSuccessModule, deviceConnectSuccessModel));

    // Takes only the module, so its position relative to the model lines is free, but it must
    // precede the presenter.
    this.deviceConnectSuccessViewProvider =
        DoubleCheck.provider(
            DeviceConnectSuccessModule_ProvideViewFactory.create(
                builder.deviceConnectSuccessModule));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    // The six providers go in the factory's parameter order. Repository and view are this
    // component's cached providers, and the error handler, application, image loader and app
    // manager are looked up on the AppComponent whenever they are requested.
    this.deviceConnectSuccessPresenter =
        DoubleCheck.provider(
            DeviceConnectSuccessPresenterFactory.create(
                deviceConnectSuccessRepository,
                deviceConnectSuccessViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  @Override
  public void inject(DeviceConnectSuccessFragment deviceConnectSuccessFragment) {
    injectDeviceConnectSuccessFragment(deviceConnectSuccessFragment);
  }

  /**
   * Sets only the presenter field; the first call creates it, and later calls inject that same
   * presenter.
   */
  private DeviceConnectSuccessFragment injectDeviceConnectSuccessFragment(
      DeviceConnectSuccessFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, deviceConnectSuccessPresenter.get());
    return instance;
  }

  /**
   * Setters throw NullPointerException for null right away and return the Builder; repeating a
   * setter overwrites the earlier value.
   */
  public static final class Builder {
    private DeviceConnectSuccessModule deviceConnectSuccessModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module check comes first, so when neither input is set the message names
     * DeviceConnectSuccessModule; each message is the canonical class name plus " must be set".
     */
    public DeviceConnectSuccessComponent build() {
      if (deviceConnectSuccessModule == null) {
        throw new IllegalStateException(
            DeviceConnectSuccessModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeviceConnectSuccessComponent(this);
    }

    /**
     * Declared before the module setter; the Builder imposes no call order, only that both inputs
     * are set before build.
     */
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setDeviceConnectSuccessModule(
        DeviceConnectSuccessModule deviceConnectSuccessModule) {
      this.deviceConnectSuccessModule = Preconditions.checkNotNull(deviceConnectSuccessModule);
      return this;
    }
  }

  /**
   * Not cached. Every get calls appComponent.repositoryManager() again, and a null result throws
   * NullPointerException with the given message.
   */
  private static class ExtrasProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExtrasProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // get just forwards, so both methods repeat the AppComponent call and the null check every
      // time.
      return provideExtras();
    }

    public com.jess.arms.integration.IRepositoryManager provideExtras() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for appComponent.gson(): no caching, and null is rejected.
   */
  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return provideGson();
    }

    public com.google.gson.Gson provideGson() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for appComponent.application(): no caching, and null is rejected.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return provideApplication();
    }

    /**
     * One Application lookup provider feeds both the model and the presenter factories.
     */
    public Application provideApplication() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for appComponent.rxErrorHandler(): no caching, and null is rejected.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return provideErrorHandler();
    }

    public RxErrorHandler provideErrorHandler() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for appComponent.imageLoader(): no caching, and null is rejected.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return provideImageLoader();
    }

    public com.jess.arms.http.imageloader.ImageLoader provideImageLoader() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for appComponent.appManager(): no caching, and null is rejected.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return provideRepositoryManager();
    }

    /**
     * Returns the AppManager that the presenter factory gets as its last argument.
     */
    public com.jess.arms.integration.AppManager provideRepositoryManager() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

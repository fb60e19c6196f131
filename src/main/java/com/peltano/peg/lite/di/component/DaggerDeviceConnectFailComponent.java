/*
 * Assembles the dependencies of a DeviceConnectFailFragment. The Builder takes a
 * DeviceConnectFailModule and an AppComponent, and initialize links them into providers in
 * dependency order. inject then gives the fragment its presenter, which is the only member this
 * component sets. Model, repository, view and presenter are created on first get and cached per
 * component instance, whereas values read from the AppComponent are looked up again on every
 * request. build refuses to run until both inputs are supplied.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.peltano.peg.lite.di.module.DeviceConnectFailModule;
import com.peltano.peg.lite.di.module.DeviceConnectFailModule_ProvideModelFactory;
import com.peltano.peg.lite.di.module.DeviceConnectFailModule_ProvideViewFactory;
import com.peltano.peg.lite.mvp.contract.BareContract;
import com.peltano.peg.lite.mvp.model.DeviceConnectFailModel;
import com.peltano.peg.lite.mvp.model.DeviceConnectFailModelFactory;
import com.peltano.peg.lite.mvp.presenter.DeviceConnectFailPresenter;
import com.peltano.peg.lite.mvp.presenter.DeviceConnectFailPresenterFactory;
import com.peltano.peg.lite.mvp.ui.fragment.DeviceConnectFailFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A component instance owns its caches, so injecting two fragments through it gives them one
 * shared presenter; building another component yields a separate presenter.
 */
@SuppressWarnings("unchecked")
public final class DaggerDeviceConnectFailComponent implements DeviceConnectFailComponent {
  private ExtrasProvider cacheManagerProvider;

  /**
   * Cached model built from the repository manager, Gson and application providers; it feeds the
   * repository binding below.
   */
  private Provider<DeviceConnectFailModel> deviceConnectFailModel;

  private Provider<BareContract.Model> deviceConnectFailRepository;

  /**
   * Cached view provider, used only by the presenter factory in this component.
   */
  private Provider<BareContract.View2> deviceConnectFailViewProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * These three AppComponent providers have no cache; every get calls into the AppComponent again.
   */
  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<DeviceConnectFailPresenter> deviceConnectFailPresenter;

  /**
   * Only Builder.build calls this, after checking both inputs, so the builder fields are known to
   * be non-null here.
   */
  private DaggerDeviceConnectFailComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point: chain setDeviceConnectFailModule and setAppComponent, then call build.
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

    // Placed after gsonProvider and applicationProvider are assigned, since create receives the
    // fields' values at this moment; swapping the order would give the factory null providers.
    this.deviceConnectFailModel =
        DoubleCheck.provider(
            DeviceConnectFailModelFactory.create(
                cacheManagerProvider, gsonProvider, applicationProvider));

    // Combines the module with the cached model provider, so the model must be assigned first; the
    // result is cached separately from the model.
    this.deviceConnectFailRepository =
        DoubleCheck.provider(
            DeviceConnectFailModule_ProvideModelFactory.create(
                builder.deviceConnectFailModule, deviceConnectFailModel));

    // Reads only the module and depends on no other provider, but it must still precede the
    // presenter line.
    this.deviceConnectFailViewProvider =
        DoubleCheck.provider(
            DeviceConnectFailModule_ProvideViewFactory.create(
                builder.deviceConnectFailModule));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    // Parameters are passed in the factory's order: repository, view, error handler, application,
    // image loader, app manager. The repository and view are cached providers of this component,
    // while the remaining four come straight from the AppComponent on each get.
    this.deviceConnectFailPresenter =
        DoubleCheck.provider(
            DeviceConnectFailPresenterFactory.create(
                deviceConnectFailRepository,
                deviceConnectFailViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  @Override
  public void inject(DeviceConnectFailFragment deviceConnectFailFragment) {
    injectDeviceConnectFailFragment(deviceConnectFailFragment);
  }

  /**
   * Only the presenter is injected; the first call creates it, and every later call on this
   * component reuses the same presenter.
   */
  private DeviceConnectFailFragment injectDeviceConnectFailFragment(
      DeviceConnectFailFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, deviceConnectFailPresenter.get());
    return instance;
  }

  /**
   * Setters fail fast with NullPointerException on null and return the Builder for chaining; a
   * second call to the same setter replaces the earlier value.
   */
  public static final class Builder {
    private DeviceConnectFailModule deviceConnectFailModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so when both are missing the exception names
     * DeviceConnectFailModule followed by " must be set".
     */
    public DeviceConnectFailComponent build() {
      if (deviceConnectFailModule == null) {
        throw new IllegalStateException(
            DeviceConnectFailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeviceConnectFailComponent(this);
    }

    public Builder setDeviceConnectFailModule(DeviceConnectFailModule deviceConnectFailModule) {
      this.deviceConnectFailModule = Preconditions.checkNotNull(deviceConnectFailModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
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
      // Plain delegation: get and provideExtras both query the AppComponent and null-check the
      // result each time.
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
     * The same Application lookup serves both the model factory and the presenter factory.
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
     * Yields the AppComponent's AppManager, passed as the presenter factory's final argument.
     */
    public com.jess.arms.integration.AppManager provideRepositoryManager() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

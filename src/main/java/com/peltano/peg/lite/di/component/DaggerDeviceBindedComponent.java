/*
 * Builds the object graph for a DeviceBindedFragment: the Builder collects a DeviceBindedModule
 * and an AppComponent, initialize turns them into a chain of providers, and inject hands the
 * fragment its presenter and an RxPermissions. Values taken from the AppComponent pass through
 * small providers that ask it again on every get. The model, repository, view, presenter and
 * permissions are each created on first get and then reused for the life of the component. Both
 * Builder inputs must be set before build, and among the members shown only inject calls get.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.peltano.peg.lite.di.module.DeviceBindedModelFactory;
import com.peltano.peg.lite.di.module.DeviceBindedModule;
import com.peltano.peg.lite.di.module.DeviceBindedPermissionFactory;
import com.peltano.peg.lite.di.module.DeviceViewFactory;
import com.peltano.peg.lite.mvp.contract.PermissionFragmentContract;
import com.peltano.peg.lite.mvp.model.DeviceBindedModel;
import com.peltano.peg.lite.mvp.presenter.DeviceBindedPresenter;
import com.peltano.peg.lite.mvp.presenter.DeviceBindedPresenter_Factory;
import com.peltano.peg.lite.mvp.ui.fragment.DeviceBindedFragment;
import com.peltano.peg.lite.mvp.ui.fragment.DeviceBindedFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance keeps its own caches, so fragments injected through one component share a
 * presenter and an RxPermissions, while a component from a fresh builder() call starts with new
 * ones.
 */
@SuppressWarnings("unchecked")
public final class DaggerDeviceBindedComponent implements DeviceBindedComponent {
  private ExtrasProvider cacheManagerProvider;

  /**
   * Cached model, created on first get from the three AppComponent providers; the repository
   * provider below takes this provider, so any model it obtains is this same object.
   */
  private Provider<DeviceBindedModel> deviceBindedModel;

  private Provider<PermissionFragmentContract.Model> deviceBindedRepository;

  /**
   * Cached view, passed to both the presenter and the permissions bindings, so they resolve to the
   * same view object within this component.
   */
  private Provider<PermissionFragmentContract.View2> deviceBindedViewProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Not cached: this provider and the next two query the AppComponent again on every get.
   */
  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<DeviceBindedPresenter> deviceBindedPresenter;

  private Provider<RxPermissions> rxPermissions;

  /**
   * Reachable only through Builder.build, which has already checked both inputs, so initialize
   * reads the builder fields without null checks.
   */
  private DaggerDeviceBindedComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder; build fails until both setters have been called.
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

    // Assigned after the three AppComponent providers because create receives the fields' current
    // values; moving this line above them would hand the factory null providers.
    this.deviceBindedModel =
        DoubleCheck.provider(
            com.peltano.peg.lite.mvp.model.DeviceBindedModelFactory.create(
                cacheManagerProvider, gsonProvider, applicationProvider));

    // Needs the module and the cached model provider, so it must follow the model assignment.
    this.deviceBindedRepository =
        DoubleCheck.provider(
            DeviceBindedModelFactory.create(
                builder.deviceBindedModule, deviceBindedModel));

    this.deviceBindedViewProvider =
        DoubleCheck.provider(
            DeviceViewFactory.create(
                builder.deviceBindedModule));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    // Argument order follows the factory's create parameters: repository, view, error handler,
    // application, image loader, app manager. The first two are cached providers from this
    // component, and the other four query the AppComponent on each get.
    this.deviceBindedPresenter =
        DoubleCheck.provider(
            DeviceBindedPresenter_Factory.create(
                deviceBindedRepository,
                deviceBindedViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));

    // Built from the same cached view provider as the presenter, so it must come after the view
    // assignment.
    this.rxPermissions =
        DoubleCheck.provider(DeviceBindedPermissionFactory.create(deviceBindedViewProvider));
  }

  @Override
  public void inject(DeviceBindedFragment deviceBindedFragment) {
    injectDeviceBindedFragment(deviceBindedFragment);
  }

  /**
   * Sets the presenter before RxPermissions; the first call creates both, and later calls on the
   * same component inject those identical instances again.
   */
  private DeviceBindedFragment injectDeviceBindedFragment(DeviceBindedFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, deviceBindedPresenter.get());
    DeviceBindedFragment_MembersInjector.injectRxPermissions(instance, rxPermissions.get());
    return instance;
  }

  /**
   * Each setter rejects null at once with NullPointerException and returns the Builder for
   * chaining; calling a setter twice keeps the last value, and setter order does not matter.
   */
  public static final class Builder {
    private DeviceBindedModule deviceBindedModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with both inputs missing the thrown message names
     * DeviceBindedModule; the message is the class's canonical name followed by " must be set".
     */
    public DeviceBindedComponent build() {
      if (deviceBindedModule == null) {
        throw new IllegalStateException(DeviceBindedModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeviceBindedComponent(this);
    }

    public Builder setDeviceBindedModule(DeviceBindedModule deviceBindedModule) {
      this.deviceBindedModule = Preconditions.checkNotNull(deviceBindedModule);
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
      // Only delegates, so get and provideExtras behave the same, and each call repeats the null
      // check.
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
     * Returns the AppComponent's AppManager, which the presenter factory receives as its last
     * argument.
     */
    public com.jess.arms.integration.AppManager provideRepositoryManager() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Creates the dependency graph that injects a presenter into DeviceAuthorFragment, starting from a
 * GlassBindContract.View2 and an AppComponent passed to the nested Builder. build() checks both
 * inputs, the constructor runs initialize() to assign the view provider, the AppComponent wrappers
 * and the cached model and presenter providers, and inject() writes the presenter into the
 * fragment. The wrappers read AppComponent services on every request, but the model and presenter
 * are each made once per component instance.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.GlassBindContract;
import com.peltano.peg.lite.mvp.model.DeviceAuthorModel;
import com.peltano.peg.lite.mvp.model.DeviceAuthorModelFactory;
import com.peltano.peg.lite.mvp.presenter.DeviceAuthorPresenter;
import com.peltano.peg.lite.mvp.presenter.DeviceAuthorPresenter_Factory;
import com.peltano.peg.lite.mvp.ui.fragment.DeviceAuthorFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDeviceAuthorComponent implements DeviceAuthorComponent {
  /**
   * Provides the exact view instance given to Builder.setView on every get().
   */
  private Provider<GlassBindContract.View2> deviceAuthorViewProvider;

  private ExtraDataProvider extraProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Wrapped in DoubleCheck: the first get() constructs the model and later calls return the same
   * object.
   */
  private Provider<DeviceAuthorModel> deviceAuthorModelProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached through DoubleCheck, so every inject() made through one component receives the same
   * presenter.
   */
  private Provider<DeviceAuthorPresenter> deviceAuthorPresenterProvider;

  /**
   * Reached only via Builder.build(), which has already checked both inputs for null.
   */
  private DaggerDeviceAuthorComponent(
      Builder deviceAuthorComponentBuilderBuilder){
    initialize(deviceAuthorComponentBuilderBuilder);
  }

  /**
   * Returns a new, empty Builder; both setView and setAppComponent are required before build().
   */
  public static DeviceAuthorComponent.DeviceAuthorComponentBuilder builder() {
    return new Builder();
  }

  private void initialize(
      final Builder deviceAuthorComponentBuilderBuilder) {
    // Must be assigned before the presenter factory call below, which reads this field; the view
    // is non-null because build() checked it.
    this.deviceAuthorViewProvider =
        InstanceFactory.create(deviceAuthorComponentBuilderBuilder.view);

    // The repository manager, Gson and Application wrappers come before the model factory because
    // their field values are passed to it at creation.
    this.extraProvider =
        new ExtraDataProvider(deviceAuthorComponentBuilderBuilder.appComponent);
    this.gsonProvider = new GsonProvider(deviceAuthorComponentBuilderBuilder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(deviceAuthorComponentBuilderBuilder.appComponent);

    // The first get() builds the model from those three wrappers; after that DoubleCheck returns
    // the same instance.
    this.deviceAuthorModelProvider =
        DoubleCheck.provider(
            DeviceAuthorModelFactory.create(
                    this.extraProvider, this.gsonProvider, this.applicationProvider));

    // Each wrapper keeps only the AppComponent and calls the matching accessor on every get(),
    // with no caching.
    this.errorHandlerProvider =
        new ErrorHandlerProvider(deviceAuthorComponentBuilderBuilder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(deviceAuthorComponentBuilderBuilder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(deviceAuthorComponentBuilderBuilder.appComponent);

    // All six provider fields are read as arguments here, so each must be assigned earlier in this
    // method or it would be passed as null.
    this.deviceAuthorPresenterProvider =
        DoubleCheck.provider(
            DeviceAuthorPresenter_Factory.create(
                (Provider) this.deviceAuthorModelProvider,
                this.deviceAuthorViewProvider,
                this.errorHandlerProvider,
                this.applicationProvider,
                this.imageLoaderProvider,
                this.appManagerProvider));
  }

  @Override
  public void inject(DeviceAuthorFragment fragment) {
    injectDeviceAuthorFragment(fragment);
  }

  /**
   * Unlike the activity components, this targets a fragment. The first call creates the presenter;
   * later calls on the same component reuse it.
   */
  private DeviceAuthorFragment injectDeviceAuthorFragment(
      DeviceAuthorFragment instance) {
    // The presenter field is declared on the framework's BaseFragment, so that class's members
    // injector assigns it.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, deviceAuthorPresenterProvider.get());

    return instance;
  }

  /**
   * Collects the two inputs for build(). A null passed to a setter fails at once with
   * NullPointerException, and a repeated call overwrites the earlier value.
   */
  private static final class Builder implements DeviceAuthorComponent.DeviceAuthorComponentBuilder {
    private GlassBindContract.View2 view;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder setView(GlassBindContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DeviceAuthorComponent build() {
      // Checked before the view, so a builder with nothing set reports AppComponent as missing.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(GlassBindContract.View2.class.getCanonicalName() + " must be set");
      }
      // Passes the builder into the constructor, where initialize() reads its view and
      // appComponent fields.
      return new DaggerDeviceAuthorComponent(this);
    }
  }

  /**
   * Reads appComponent.repositoryManager() on every get() without caching. A null result throws a
   * NullPointerException with the given message.
   */
  private static class ExtraDataProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExtraDataProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards each get() to appComponent.gson() and rejects a null result; nothing is cached.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by both factories; every get() calls appComponent.application() again.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards each get() to appComponent.rxErrorHandler() and rejects a null result.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards each get() to appComponent.imageLoader() and rejects a null result.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards each get() to appComponent.appManager() and rejects a null result.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

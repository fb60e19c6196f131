/*
 * Assembles and injects the presenter for DeviceAdminActivity from a DeleteBindContract.View2 and
 * an AppComponent that the nested Builder collects. build() verifies that both inputs are present;
 * the constructor then runs initialize(), which creates the view provider, the AppComponent
 * wrappers, a cached model provider and a cached presenter provider, in that order. inject()
 * stores the presenter in the activity's framework presenter field. Services from the AppComponent
 * are fetched on every request, while the model and presenter exist once per component instance.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.DeleteBindContract;
import com.peltano.peg.lite.mvp.model.DeviceAdminModel;
import com.peltano.peg.lite.mvp.model.DeviceAdminModelFactory;
import com.peltano.peg.lite.mvp.presenter.DeviceAdminPresenter;
import com.peltano.peg.lite.mvp.presenter.DeviceAdminPresenter_Factory;
import com.peltano.peg.lite.mvp.ui.activity.DeviceAdminActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDeviceAdminComponent implements DeviceAdminComponent {
  /**
   * Returns the view passed to Builder.setView, the same instance on every get().
   */
  private Provider<DeleteBindContract.View2> deviceAdminViewProvider;

  private ExtraDataProvider extraProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck builds the model on the first get() and returns that instance from then on.
   */
  private Provider<DeviceAdminModel> deviceAdminModelProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached through DoubleCheck, so repeated inject() calls on one component share a single
   * presenter.
   */
  private Provider<DeviceAdminPresenter> deviceAdminPresenterProvider;

  /**
   * Called only from Builder.build(), after both required inputs have been checked.
   */
  private DaggerDeviceAdminComponent(
      Builder deviceAdminComponentBuilderBuilder){
    initialize(deviceAdminComponentBuilderBuilder);
  }

  /**
   * Hands out a new Builder each time; setView and setAppComponent must both be called before
   * build().
   */
  public static DeviceAdminComponent.DeviceAdminComponentBuilder builder() {
    return new Builder();
  }

  private void initialize(
      final Builder deviceAdminComponentBuilderBuilder) {
    // Assigned before the presenter factory reads it further down; build() has already guaranteed
    // the view is non-null.
    this.deviceAdminViewProvider =
        InstanceFactory.create(deviceAdminComponentBuilderBuilder.view);

    // The three wrappers used by the model factory must be assigned first, because their current
    // field values are passed when the factory is created.
    this.extraProvider =
        new ExtraDataProvider(deviceAdminComponentBuilderBuilder.appComponent);
    this.gsonProvider = new GsonProvider(deviceAdminComponentBuilderBuilder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(deviceAdminComponentBuilderBuilder.appComponent);

    // The model depends on the repository manager, Gson and Application wrappers; DoubleCheck
    // makes the first instance built the only one for this component.
    this.deviceAdminModelProvider =
        DoubleCheck.provider(
            DeviceAdminModelFactory.create(
                    this.extraProvider, this.gsonProvider, this.applicationProvider));

    // None of these wrappers caches anything; each get() asks the AppComponent again.
    this.errorHandlerProvider =
        new ErrorHandlerProvider(deviceAdminComponentBuilderBuilder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(deviceAdminComponentBuilderBuilder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(deviceAdminComponentBuilderBuilder.appComponent);

    // Reads all six provider fields as arguments, so every one must be assigned before this line;
    // a still-null field would be passed on as null.
    this.deviceAdminPresenterProvider =
        DoubleCheck.provider(
            DeviceAdminPresenter_Factory.create(
                (Provider) this.deviceAdminModelProvider,
                this.deviceAdminViewProvider,
                this.errorHandlerProvider,
                this.applicationProvider,
                this.imageLoaderProvider,
                this.appManagerProvider));
  }

  @Override
  public void inject(DeviceAdminActivity activity) {
    injectDeviceAdminActivity(activity);
  }

  /**
   * Only the presenter is injected here. The first call on a component creates it, and later calls
   * reuse the same object.
   */
  private DeviceAdminActivity injectDeviceAdminActivity(
      DeviceAdminActivity instance) {
    // The presenter field belongs to the framework's BaseActivity, so its members injector
    // performs the assignment.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, deviceAdminPresenterProvider.get());

    return instance;
  }

  /**
   * Stores the view and AppComponent until build(). Setters throw NullPointerException on null,
   * and calling one again replaces the stored value.
   */
  private static final class Builder implements DeviceAdminComponent.DeviceAdminComponentBuilder {
    private DeleteBindContract.View2 view;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder setView(DeleteBindContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DeviceAdminComponent build() {
      // The AppComponent check runs before the view check, so a builder with neither set reports
      // AppComponent as missing.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(DeleteBindContract.View2.class.getCanonicalName() + " must be set");
      }
      // The constructor receives this builder and reads its fields directly in initialize().
      return new DaggerDeviceAdminComponent(this);
    }
  }

  /**
   * Calls appComponent.repositoryManager() anew on each get(). A null result throws a NullPointerException with
   * this message.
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
   * Calls appComponent.gson() on every get() without caching and rejects a null return.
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
   * Shared by the model and presenter factories; each get() queries appComponent.application()
   * again.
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
   * Calls appComponent.rxErrorHandler() on every get() and rejects a null return.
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
   * Calls appComponent.imageLoader() on every get() and rejects a null return.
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
   * Calls appComponent.appManager() on every get() and rejects a null return.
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

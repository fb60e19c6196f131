/*
 * Supplies a SchemeTransmitActivity with its presenter. The Builder gathers an AppComponent and a
 * view typed SchemeMarkContract.View2, and build() stops with an IllegalStateException if either
 * was not provided. initialize() wires adapters over the AppComponent into a scoped
 * SchemeTransmitModel, then combines that model, the view and the remaining adapters into a scoped
 * SchemeTransmitPresenter. inject() pulls the presenter and assigns it to the activity via
 * BaseActivity_MembersInjector; the presenter is created on that first request.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.SchemeMarkContract;
import com.peltano.peg.lite.mvp.model.SchemeTransmitModel;
import com.peltano.peg.lite.mvp.model.SchemeTransmitModelFactory;
import com.peltano.peg.lite.mvp.presenter.SchemeTransmitPresenter;
import com.peltano.peg.lite.mvp.presenter.SchemeTransmitPresenterFactory;
import com.peltano.peg.lite.mvp.ui.activity.SchemeTransmitActivity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSchemeTransmitComponent implements SchemeTransmitComponent {
  /**
   * Not cached: each get() on this adapter calls repositoryManager() on the AppComponent.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Holds one SchemeTransmitModel per component, created lazily by DoubleCheck the first time it
   * is requested.
   */
  private Provider<SchemeTransmitModel> modelProvider;

  /**
   * Typed SchemeMarkContract.View2; get() hands back exactly the object given to the Builder.
   */
  private Provider<SchemeMarkContract.View2> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Lazily built on the first inject() and reused by every later inject() on this component.
   */
  private Provider<SchemeTransmitPresenter> presenterProvider;

  /**
   * Runs initialize() with a Builder whose appComponent and view build() has already confirmed are
   * set.
   */
  private DaggerSchemeTransmitComponent(Builder builder) {

    initialize(builder);
  }

  public static SchemeTransmitComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order is required: factories hold on to the provider references passed into create(), so a
   * factory created before its inputs were assigned would keep null. The adapters therefore come
   * first, then the model and view, then the presenter.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
                SchemeTransmitModelFactory.create(
                    repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Takes six providers; applicationProvider is the same object given to the model factory.
    this.presenterProvider =
        DoubleCheck.provider(
                SchemeTransmitPresenterFactory.create(
                    (Provider) modelProvider,
                    viewProvider,
                    errorHandlerProvider,
                    applicationProvider,
                    imageLoaderProvider,
                    appManagerProvider));
  }

  @Override
  public void inject(SchemeTransmitActivity activity) {
    injectActivity(activity);
  }

  /**
   * With one component, two activities injected in turn receive the same presenter object; the
   * return value is the argument itself.
   */
  private SchemeTransmitActivity injectActivity(SchemeTransmitActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Private, so external code uses it only through the SchemeTransmitComponent.Builder type that
   * builder() returns.
   */
  private static final class Builder implements SchemeTransmitComponent.Builder {
    private SchemeMarkContract.View2 view;

    private AppComponent appComponent;

    @Override
    public SchemeTransmitComponent.Builder view(SchemeMarkContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SchemeTransmitComponent.Builder appComponent(AppComponent appComponent) {
      // Passing null throws NullPointerException now, rather than an IllegalStateException later
      // in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SchemeTransmitComponent build() {
      // With neither value set, the first check fires, giving
      // "com.jess.arms.di.component.AppComponent must be set"; the view check is reached only once
      // the AppComponent is present.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SchemeMarkContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerSchemeTransmitComponent(this);
    }

    /**
     * Same as view(); repeat calls overwrite the stored view.
     */
    public Builder setView(SchemeMarkContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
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
      // A null from appManager() becomes a NullPointerException with this message.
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

  /**
   * Reads rxErrorHandler() from the AppComponent on every get(), with the same null check as the
   * other adapters.
   */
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
   * Captures the AppComponent in its constructor; nothing is fetched until get() runs.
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

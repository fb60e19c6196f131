/*
 * Assembles the objects a RefreshModeOpenActivity needs and hands it its presenter. The Builder
 * collects an AppComponent and an ActionContract.View2, and build() refuses to continue if either
 * is missing. The constructor's initialize() then links providers: adapters read application-wide
 * objects from the AppComponent, the model is made from three of them, and the presenter is made
 * from the model, the view and the rest. inject() takes the presenter from its provider and stores
 * it in the activity through BaseActivity_MembersInjector.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.ActionContract;
import com.peltano.peg.lite.mvp.model.RefreshModeOpenModel;
import com.peltano.peg.lite.mvp.model.RefreshModeOpenModelFactory;
import com.peltano.peg.lite.mvp.presenter.RefreshModeOpenPresenter;
import com.peltano.peg.lite.mvp.presenter.RefreshModeOpenPresenterFactory;
import com.peltano.peg.lite.mvp.ui.activity.RefreshModeOpenActivity;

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

public final class DaggerRefreshModeOpenComponent implements RefreshModeOpenComponent {
  /**
   * The AppComponent adapters held in these fields are not wrapped in DoubleCheck, so every get()
   * on them asks the AppComponent again.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Wrapped in DoubleCheck in initialize(): the first get() builds the model, and later calls on
   * this component return that same instance.
   */
  private Provider<RefreshModeOpenModel> modelProvider;

  /**
   * Always returns the very view object given to the Builder; nothing new is constructed for it.
   */
  private Provider<ActionContract.View2> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Scoped the same way as the model, so one component yields one presenter no matter how often it
   * is requested.
   */
  private Provider<RefreshModeOpenPresenter> presenterProvider;

  /**
   * Only build() calls this, after confirming that appComponent and view are set, so initialize()
   * reads them without further checks.
   */
  private DaggerRefreshModeOpenComponent(Builder builder) {

    initialize(builder);
  }

  public static RefreshModeOpenComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider references it receives in create(). The adapters must
   * therefore be assigned before modelProvider, and modelProvider and viewProvider before
   * presenterProvider; reversing the steps would pass null providers. No get() runs here, so the
   * AppComponent accessors are not called until presenterProvider.get() runs.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
                RefreshModeOpenModelFactory.create(
                    repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // applicationProvider is shared with the model factory, so the model and the presenter both
    // obtain the Application through the same AppComponent accessor.
    this.presenterProvider =
        DoubleCheck.provider(
                RefreshModeOpenPresenterFactory.create(
                    (Provider) modelProvider,
                    viewProvider,
                    errorHandlerProvider,
                    applicationProvider,
                    imageLoaderProvider,
                    appManagerProvider));
  }

  @Override
  public void inject(RefreshModeOpenActivity activity) {
    injectActivity(activity);
  }

  /**
   * Because presenterProvider is a DoubleCheck, injecting two activities with one component gives
   * both the same presenter; a component from a fresh builder() gives a new one.
   */
  private RefreshModeOpenActivity injectActivity(RefreshModeOpenActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Outside callers see this only as the RefreshModeOpenComponent.Builder returned by builder(),
   * so they configure it through view() and appComponent().
   */
  private static final class Builder implements RefreshModeOpenComponent.Builder {
    private ActionContract.View2 view;

    private AppComponent appComponent;

    @Override
    public RefreshModeOpenComponent.Builder view(ActionContract.View2 view) {
      // checkNotNull throws NullPointerException immediately, so a null view is reported at the
      // call site rather than at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RefreshModeOpenComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RefreshModeOpenComponent build() {
      // These checks catch a setter that was never called. appComponent is tested first, so
      // builder().build() with neither value set fails with
      // "com.jess.arms.di.component.AppComponent must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ActionContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerRefreshModeOpenComponent(this);
    }

    /**
     * Same effect as view(); calling it again replaces the earlier value.
     */
    public Builder setView(ActionContract.View2 view) {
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
      // A null from the AppComponent becomes a NullPointerException with this message instead of
      // reaching a factory.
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
   * Like the other adapters, it captures the AppComponent at construction and defers the lookup to
   * get().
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

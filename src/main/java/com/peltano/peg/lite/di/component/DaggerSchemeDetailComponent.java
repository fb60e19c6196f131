/*
 * Wires the dependencies of a SchemeDetailActivity and sets its presenter. A Builder takes the
 * AppComponent and a SchemeDetailContract.View2, and build() throws if either was never supplied.
 * initialize() then creates adapters over the AppComponent and a scoped SchemeDetailModel built
 * from the repository manager, Gson and Application. It also creates a scoped
 * SchemeDetailPresenter built from that model, the view, the error handler, Application, image
 * loader and AppManager. inject() passes the presenter to the activity through
 * BaseActivity_MembersInjector.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.SchemeDetailContract;
import com.peltano.peg.lite.mvp.model.SchemeDetailModel;
import com.peltano.peg.lite.mvp.model.SchemeDetailModelFactory;
import com.peltano.peg.lite.mvp.presenter.SchemeDetailPresenter;
import com.peltano.peg.lite.mvp.presenter.SchemeDetailPresenterFactory;
import com.peltano.peg.lite.mvp.ui.activity.SchemeDetailActivity;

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

public final class DaggerSchemeDetailComponent implements SchemeDetailComponent {
  /**
   * Adapter fields like this one cache nothing; each get() asks the AppComponent again.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck makes this yield one SchemeDetailModel per component, created on the first get().
   */
  private Provider<SchemeDetailModel> modelProvider;

  /**
   * Returns the view instance held by the Builder, unchanged, on every get().
   */
  private Provider<SchemeDetailContract.View2> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Created once on first request and then reused for the life of this component.
   */
  private Provider<SchemeDetailPresenter> presenterProvider;

  private DaggerSchemeDetailComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Returns the interface type, since the Builder class itself is private.
   */
  public static SchemeDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Factories capture the providers handed to create(), so the model's dependencies are assigned
   * first, then the model and view, then the presenter; any reordering would give a factory a null
   * provider. Only object construction happens here, so no AppComponent accessor is called until
   * presenterProvider.get().
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
                SchemeDetailModelFactory.create(
                    repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Receives the same applicationProvider as the model factory, so both read the Application
    // through one adapter.
    this.presenterProvider =
        DoubleCheck.provider(
                SchemeDetailPresenterFactory.create(
                    (Provider) modelProvider,
                    viewProvider,
                    errorHandlerProvider,
                    applicationProvider,
                    imageLoaderProvider,
                    appManagerProvider));
  }

  @Override
  public void inject(SchemeDetailActivity activity) {
    injectActivity(activity);
  }

  /**
   * presenterProvider.get() returns the cached presenter, so repeated injections from this
   * component share one instance; a new presenter requires a new component.
   */
  private SchemeDetailActivity injectActivity(SchemeDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements SchemeDetailComponent.Builder {
    private SchemeDetailContract.View2 view;

    private AppComponent appComponent;

    @Override
    public SchemeDetailComponent.Builder view(SchemeDetailContract.View2 view) {
      // A null argument throws NullPointerException right away instead of leaving view unset.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SchemeDetailComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SchemeDetailComponent build() {
      // appComponent is checked before view. With only the view set, the error reads
      // "com.jess.arms.di.component.AppComponent must be set"; with only the AppComponent set, it
      // names SchemeDetailContract.View2.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SchemeDetailContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerSchemeDetailComponent(this);
    }

    /**
     * Equivalent to view() but returns the concrete Builder; the last value set wins.
     */
    public Builder setView(SchemeDetailContract.View2 view) {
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
      // Rejects a null AppManager with this message so a null never reaches the presenter factory.
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same structure as AppManagerProvider, reading imageLoader() from the AppComponent on each
   * call.
   */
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
   * Holds the AppComponent and fetches the repository manager anew on each get().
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

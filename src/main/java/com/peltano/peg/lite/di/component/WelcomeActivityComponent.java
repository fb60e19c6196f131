/*
 * Builds the object graph that gives WelcomeActivityActivity its presenter. The Builder collects
 * the app-wide AppComponent and a UserSettingContract.View2 and refuses to build without either.
 * initialize chains uncached providers reading application, Gson, repository manager, error
 * handler, image loader and app manager from AppComponent into a cached model provider. The model
 * and the view then feed a cached presenter provider. Nothing is constructed until inject calls
 * get on the presenter provider, which builds the model and presenter once and reuses them for
 * later injections through this component.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.UserSettingContract;
import com.peltano.peg.lite.mvp.model.WelcomeActivityModelFactory;
import com.peltano.peg.lite.mvp.presenter.WelcomeActivityPresenterFactory;
import com.peltano.peg.lite.mvp.ui.activity.WelcomeActivityActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires {@link WelcomeActivityActivity} with its presenter.
 */
public final class WelcomeActivityComponent implements com.peltano.peg.lite.di.component.WelcomeActivityComponent2 {
  /**
   * Shared by the model and presenter factories; it asks AppComponent again on every get, so this
   * field never holds the Application itself.
   */
  private Provider<android.app.Application> applicationProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> extrasProvider;

  /**
   * Wrapped in DoubleCheck, so the first get builds one WelcomeActivityModel and every later get,
   * from any thread, returns that same instance.
   */
  private Provider<com.peltano.peg.lite.mvp.model.WelcomeActivityModel> welcomeActivityModelProvider;

  /**
   * Wraps the exact view object given to the Builder; each get returns that object.
   */
  private Provider<com.peltano.peg.lite.mvp.contract.UserSettingContract.View2> welcomeActivityView;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlersProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Cached like the model, so all activities injected by one component instance share a single
   * presenter.
   */
  private Provider<com.peltano.peg.lite.mvp.presenter.WelcomeActivityPresenter> welcomeActivityPresenterProvider;

  /**
   * Private so that an instance only comes from Builder.build, after both required inputs have
   * been checked.
   */
  private WelcomeActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static WelcomeActivityComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked suppression covers the raw Provider cast passed to the presenter factory. Each
   * field must be assigned before a later factory receives it, because the field's value at that
   * moment is what gets passed: moving the model assignment below the presenter's would hand the
   * presenter factory a null model provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationProvider = new WelcomeActivityApplicationFactory(builder.appComponent);
    this.gsonProvider = new WelcomeActivityGsonFactory(builder.appComponent);
    this.extrasProvider = new WelcomeActivityExtrasFactory(builder.appComponent);
    // The model factory gets the repository manager, Gson and Application providers in that order;
    // DoubleCheck defers calling it until the first get.
    this.welcomeActivityModelProvider =
        DoubleCheck.provider(
            WelcomeActivityModelFactory.create(extrasProvider, gsonProvider, applicationProvider));

    // The Builder has already rejected a null view, so this wrapper is built from a real object.
    this.welcomeActivityView = InstanceFactory.create(builder.view);

    this.rxErrorHandlersProvider = new WelcomeActivityErrorHandlerFactory(builder.appComponent);

    this.imageLoaderProvider = new WelcomeActivityImageLoaderFactory(builder.appComponent);

    this.appManagerProvider = new WelcomeActivityAppManagerFactory(builder.appComponent);

    this.welcomeActivityPresenterProvider =
        DoubleCheck.provider(
            WelcomeActivityPresenterFactory.create(
                (Provider) welcomeActivityModelProvider,
                welcomeActivityView,
                rxErrorHandlersProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(WelcomeActivityActivity activity) {
    injectWelcomeActivityActivity(activity);
  }

  private WelcomeActivityActivity injectWelcomeActivityActivity(WelcomeActivityActivity instance) {
    // This get is what first constructs the model and presenter, so a null from any AppComponent
    // lookup surfaces here as a NullPointerException rather than at build time.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, welcomeActivityPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters are required. Calling a setter twice keeps the last value, and build leaves the
   * fields as they are, so one builder can produce several components, each with its own cached
   * model and presenter.
   */
  private static final class Builder implements WelcomeActivityComponent2.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private UserSettingContract.View2 view;

    private Builder() {}

    @Override
    public WelcomeActivityComponent2 build() {
      // A missing input fails with an IllegalStateException whose message is the missing type's
      // canonical name followed by " must be set".
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            UserSettingContract.View2.class.getCanonicalName() + " must be set");
      }
      return new WelcomeActivityComponent(this);
    }

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // checkNotNull throws a NullPointerException at once for null, so a null argument never
      // reaches the checks in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setView(UserSettingContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Provider that calls appComponent.application() anew on every get, without caching. If the
   * component returns null, it throws a NullPointerException carrying the given message.
   */
  private static class WelcomeActivityApplicationFactory implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    WelcomeActivityApplicationFactory(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached, null-checked lookup, via appComponent.gson().
   */
  private static class WelcomeActivityGsonFactory implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    WelcomeActivityGsonFactory(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached, null-checked lookup, via appComponent.repositoryManager().
   */
  private static class WelcomeActivityExtrasFactory implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    WelcomeActivityExtrasFactory(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached, null-checked lookup, via appComponent.rxErrorHandler().
   */
  private static class WelcomeActivityErrorHandlerFactory implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    WelcomeActivityErrorHandlerFactory(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached, null-checked lookup, via appComponent.imageLoader().
   */
  private static class WelcomeActivityImageLoaderFactory implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    WelcomeActivityImageLoaderFactory(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached, null-checked lookup, via appComponent.appManager().
   */
  private static class WelcomeActivityAppManagerFactory implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    WelcomeActivityAppManagerFactory(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

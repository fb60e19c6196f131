/*
 * Builds the object graph that gives UserQuestionResultActivity its presenter. The Builder
 * collects the app-wide AppComponent and an EventContract.View2 and refuses to build without
 * either. initialize chains uncached providers reading application, Gson, repository manager,
 * error handler, image loader and app manager from AppComponent into a cached model provider. The
 * model and the view then feed a cached presenter provider. Nothing is constructed until inject
 * calls get on the presenter provider, which builds the model and presenter once and reuses them
 * for later injections through this component.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.EventContract;
import com.peltano.peg.lite.mvp.model.UserQuestionResultModelFactory;
import com.peltano.peg.lite.mvp.presenter.UserQuestionResultPresenterFactory;
import com.peltano.peg.lite.mvp.ui.activity.UserQuestionResultActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires {@link UserQuestionResultActivity} with its presenter.
 */
public final class UserQuestionResultComponent implements com.peltano.peg.lite.di.component.UserQuestionResultComponent2 {
  /**
   * Shared by the model and presenter factories; it asks AppComponent again on every get, so this
   * field never holds the Application itself.
   */
  private Provider<android.app.Application> applicationProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> extrasProvider;

  /**
   * Wrapped in DoubleCheck, so the first get builds one UserQuestionResultModel and every later
   * get, from any thread, returns that same instance.
   */
  private Provider<com.peltano.peg.lite.mvp.model.UserQuestionResultModel> userQuestionResultModelProvider;

  /**
   * Wraps the exact view object given to the Builder; each get returns that object.
   */
  private Provider<com.peltano.peg.lite.mvp.contract.EventContract.View2> userQuestionResultView;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlersProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Cached like the model, so all activities injected by one component instance share a single
   * presenter.
   */
  private Provider<com.peltano.peg.lite.mvp.presenter.UserQuestionResultPresenter> userQuestionResultPresenterProvider;

  /**
   * Private so that an instance only comes from Builder.build, after both required inputs have
   * been checked.
   */
  private UserQuestionResultComponent(Builder builder) {
    initialize(builder);
  }

  public static UserQuestionResultComponent2.Builder builder() {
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
    this.applicationProvider = new UserQuestionResultApplicationFactory(builder.appComponent);
    this.gsonProvider = new UserQuestionResultGsonFactory(builder.appComponent);
    this.extrasProvider = new UserQuestionResultExtrasFactory(builder.appComponent);
    // The model factory gets the repository manager, Gson and Application providers in that order;
    // DoubleCheck defers calling it until the first get.
    this.userQuestionResultModelProvider =
        DoubleCheck.provider(
            UserQuestionResultModelFactory.create(extrasProvider, gsonProvider, applicationProvider));

    // The Builder has already rejected a null view, so this wrapper is built from a real object.
    this.userQuestionResultView = InstanceFactory.create(builder.view);

    this.rxErrorHandlersProvider = new UserQuestionResultErrorHandlerFactory(builder.appComponent);

    this.imageLoaderProvider = new UserQuestionResultImageLoaderFactory(builder.appComponent);

    this.appManagerProvider = new UserQuestionResultAppManagerFactory(builder.appComponent);

    this.userQuestionResultPresenterProvider =
        DoubleCheck.provider(
            UserQuestionResultPresenterFactory.create(
                (Provider) userQuestionResultModelProvider,
                userQuestionResultView,
                rxErrorHandlersProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(UserQuestionResultActivity activity) {
    injectUserQuestionResultActivity(activity);
  }

  private UserQuestionResultActivity injectUserQuestionResultActivity(UserQuestionResultActivity instance) {
    // This get is what first constructs the model and presenter, so a null from any AppComponent
    // lookup surfaces here as a NullPointerException rather than at build time.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, userQuestionResultPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters are required. Calling a setter twice keeps the last value, and build leaves the
   * fields as they are, so one builder can produce several components, each with its own cached
   * model and presenter.
   */
  private static final class Builder implements UserQuestionResultComponent2.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private EventContract.View2 view;

    private Builder() {}

    @Override
    public UserQuestionResultComponent2 build() {
      // A missing input fails with an IllegalStateException whose message is the missing type's
      // canonical name followed by " must be set".
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            EventContract.View2.class.getCanonicalName() + " must be set");
      }
      return new UserQuestionResultComponent(this);
    }

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // checkNotNull throws a NullPointerException at once for null, so a null argument never
      // reaches the checks in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setView(EventContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Provider that calls appComponent.application() anew on every get, without caching. If the
   * component returns null, it throws a NullPointerException carrying the given message.
   */
  private static class UserQuestionResultApplicationFactory implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    UserQuestionResultApplicationFactory(com.jess.arms.di.component.AppComponent appComponent) {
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
  private static class UserQuestionResultGsonFactory implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    UserQuestionResultGsonFactory(com.jess.arms.di.component.AppComponent appComponent) {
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
  private static class UserQuestionResultExtrasFactory implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    UserQuestionResultExtrasFactory(com.jess.arms.di.component.AppComponent appComponent) {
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
  private static class UserQuestionResultErrorHandlerFactory implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    UserQuestionResultErrorHandlerFactory(com.jess.arms.di.component.AppComponent appComponent) {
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
  private static class UserQuestionResultImageLoaderFactory implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    UserQuestionResultImageLoaderFactory(com.jess.arms.di.component.AppComponent appComponent) {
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
  private static class UserQuestionResultAppManagerFactory implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    UserQuestionResultAppManagerFactory(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

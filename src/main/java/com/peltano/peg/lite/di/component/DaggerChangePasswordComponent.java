/*
 * Wires and injects the presenter for ChangePasswordActivity, using a TokenContract.View2 and an
 * AppComponent given to the nested Builder. build() refuses to run unless both inputs are present,
 * then the constructor calls initialize(), which assigns the view provider, the AppComponent
 * wrappers, the cached model provider and finally the cached presenter provider. inject() takes
 * the presenter from that provider and stores it in the activity's framework-level presenter
 * field. AppComponent services are looked up anew on each request, while the model and presenter
 * are built once per component instance.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.TokenContract;
import com.peltano.peg.lite.mvp.model.ChangePasswordModel;
import com.peltano.peg.lite.mvp.model.ChangePasswordModelFactory;
import com.peltano.peg.lite.mvp.presenter.ChangePasswordPresenter;
import com.peltano.peg.lite.mvp.presenter.ChangePasswordPresenter_Factory;
import com.peltano.peg.lite.mvp.ui.activity.ChangePasswordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerChangePasswordComponent implements ChangePasswordComponent {
  /**
   * Wraps the view passed to setChangePasswordView and returns that same instance on every get().
   */
  private Provider<TokenContract.View2> changePasswordViewProvider;

  private ExtraDataProvider extraProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck caches the model after the first get(), so one component instance never builds a
   * second model.
   */
  private Provider<ChangePasswordModel> changePasswordModelProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached through DoubleCheck; every inject() on this component receives the same presenter
   * object.
   */
  private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

  /**
   * Only Builder.build() calls this, after confirming that view and appComponent are non-null.
   */
  private DaggerChangePasswordComponent(
      Builder changePasswordComponentBuilderBuilder){
    initialize(changePasswordComponentBuilderBuilder);
  }

  /**
   * Each call returns a new, empty Builder; both setters must be called before build() succeeds.
   */
  public static ChangePasswordComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(
      final Builder changePasswordComponentBuilderBuilder) {
    // The view provider is set first here, but any order works as long as it is assigned before
    // the presenter factory call below reads it.
    this.changePasswordViewProvider =
        InstanceFactory.create(changePasswordComponentBuilderBuilder.view);

    // The repository manager, Gson and Application wrappers must exist before the model factory is
    // created, since their field values are passed at that moment.
    this.extraProvider =
        new ExtraDataProvider(changePasswordComponentBuilderBuilder.appComponent);
    this.gsonProvider = new GsonProvider(changePasswordComponentBuilderBuilder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(changePasswordComponentBuilderBuilder.appComponent);

    // The first get() builds a ChangePasswordModel from the three wrappers; DoubleCheck returns
    // that same object on later calls.
    this.changePasswordModelProvider =
        DoubleCheck.provider(
            ChangePasswordModelFactory.create(
                    this.extraProvider, this.gsonProvider, this.applicationProvider));

    // These wrappers keep only the AppComponent reference and consult it on every get(); nothing
    // they return is cached.
    this.errorHandlerProvider =
        new ErrorHandlerProvider(changePasswordComponentBuilderBuilder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(changePasswordComponentBuilderBuilder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(changePasswordComponentBuilderBuilder.appComponent);

    // All six providers are read as arguments here, so each field must be assigned above this
    // statement; a null field would reach the factory as null.
    this.changePasswordPresenterProvider =
        DoubleCheck.provider(
            ChangePasswordPresenter_Factory.create(
                (Provider) this.changePasswordModelProvider,
                this.changePasswordViewProvider,
                this.errorHandlerProvider,
                this.applicationProvider,
                this.imageLoaderProvider,
                this.appManagerProvider));
  }

  @Override
  public void inject(ChangePasswordActivity activity) {
    injectChangePasswordActivity(activity);
  }

  /**
   * The first call creates the presenter; later calls on the same component reuse it. Only the
   * presenter field is injected into this activity.
   */
  private ChangePasswordActivity injectChangePasswordActivity(
      ChangePasswordActivity instance) {
    // The field lives on the framework's BaseActivity, so that class's members injector assigns
    // it.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, changePasswordPresenterProvider.get());

    return instance;
  }

  /**
   * Holds the two required inputs until build(). A null argument to either setter fails
   * immediately with NullPointerException, and a repeated call overwrites the previous value.
   */
  private static final class Builder implements ChangePasswordComponent.Builder {
    private TokenContract.View2 view;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder setChangePasswordView(TokenContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ChangePasswordComponent build() {
      // AppComponent is tested before the view, so if both are missing the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(TokenContract.View2.class.getCanonicalName() + " must be set");
      }
      // The builder is handed to the constructor as-is; initialize() reads its two fields.
      return new DaggerChangePasswordComponent(this);
    }
  }

  /**
   * Queries appComponent.repositoryManager() on each get() with no caching. A null return throws a
   * NullPointerException with the message shown.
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
   * Delegates every get() to appComponent.gson() without caching and rejects a null result.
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
   * Used by both the model and presenter factories; each get() calls appComponent.application()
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
   * Delegates every get() to appComponent.rxErrorHandler() and rejects a null result.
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
   * Delegates every get() to appComponent.imageLoader() and rejects a null result.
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
   * Delegates every get() to appComponent.appManager() and rejects a null result.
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

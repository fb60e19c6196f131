/*
 * Builds the dependency graph for AuthorizeMessageActivity from a view and an AppComponent, both
 * supplied through the nested Builder. build() checks that both were set, the constructor runs
 * initialize() to wire the providers in order, and inject() then takes a presenter and a list
 * adapter from cached providers and stores them on the activity. Application-wide services come
 * from the AppComponent through small wrapper providers on every request. The model, presenter and
 * adapter are each created once per component instance and reused after that.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.peltano.peg.lite.di.module.AuthorizeMessageModule_ProvideAdapterFactory;
import com.peltano.peg.lite.mvp.contract.MessageActionContract;
import com.peltano.peg.lite.mvp.model.AuthorizeMessageModel;
import com.peltano.peg.lite.mvp.model.AuthorizeMessageModelFactory;
import com.peltano.peg.lite.mvp.model.entity.MessageData;
import com.peltano.peg.lite.mvp.presenter.AuthorizeMessagePresenter;
import com.peltano.peg.lite.mvp.presenter.AuthorizeMessagePresenter_Factory;
import com.peltano.peg.lite.mvp.ui.activity.AuthorizeMessageActivity;
import com.peltano.peg.lite.mvp.ui.activity.AuthorizeMessageActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAuthorizeMessageComponent implements AuthorizeMessageComponent {
  /**
   * Returns the same View2 instance given to Builder.setViewModule on every get(); it is passed to
   * the presenter factory as the view argument.
   */
  private Provider<MessageActionContract.View2> authorizeMessageModuleProvider;

  private ExtraDataProvider extraProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the model from the repository manager, Gson
   * and Application providers, and every later get() returns that same object.
   */
  private Provider<AuthorizeMessageModel> authorizeMessageModelProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached through DoubleCheck, so repeated inject() calls on one component hand out the same
   * presenter instance.
   */
  private Provider<AuthorizeMessagePresenter> presenterProvider;

  /**
   * Cached adapter for MessageData rows; its factory takes no inputs from this component.
   */
  private Provider<BaseQuickAdapter<MessageData, BaseViewHolder>> adapterProvider;

  /**
   * Reachable only through Builder.build(), which has already verified that both the view and the
   * AppComponent are non-null.
   */
  private DaggerAuthorizeMessageComponent(
      Builder authorizeMessageComponentBuilderBuilder){
    initialize(authorizeMessageComponentBuilderBuilder);
  }

  /**
   * Returns a fresh, empty Builder; setViewModule and setAppComponent must both be called before
   * build(), or build() throws.
   */
  public static AuthorizeMessageComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(
      final Builder authorizeMessageComponentBuilderBuilder) {

    // These three wrappers must be assigned before the model factory is created below, because the
    // field values are read and passed as arguments at that point; a field still null there would
    // be handed on as null.
    this.extraProvider =
        new ExtraDataProvider(authorizeMessageComponentBuilderBuilder.appComponent);
    this.gsonProvider = new GsonProvider(authorizeMessageComponentBuilderBuilder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(authorizeMessageComponentBuilderBuilder.appComponent);

    this.authorizeMessageModelProvider =
        DoubleCheck.provider(
            AuthorizeMessageModelFactory.create(
                    this.extraProvider, this.gsonProvider, this.applicationProvider));

    // InstanceFactory yields the stored view on each get(); the view cannot be null here because
    // build() rejects a missing one.
    this.authorizeMessageModuleProvider =
        InstanceFactory.create(authorizeMessageComponentBuilderBuilder.view);

    // Like the wrappers above, each of these keeps only the AppComponent reference and calls the
    // matching accessor on every get().
    this.errorHandlerProvider =
        new ErrorHandlerProvider(authorizeMessageComponentBuilderBuilder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(authorizeMessageComponentBuilderBuilder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(authorizeMessageComponentBuilderBuilder.appComponent);

    // Every provider argument is read here, so all six fields must already be set.
    // applicationProvider is shared with the model factory, so both draw the Application from the
    // same AppComponent accessor.
    this.presenterProvider =
        DoubleCheck.provider(
            AuthorizeMessagePresenter_Factory.create(
                (Provider) this.authorizeMessageModelProvider,
                this.authorizeMessageModuleProvider,
                this.errorHandlerProvider,
                this.applicationProvider,
                this.imageLoaderProvider,
                this.appManagerProvider));

    // The adapter factory takes no arguments, so its position in this sequence does not depend on
    // the other fields; DoubleCheck makes the adapter a single instance per component.
    this.adapterProvider =
        DoubleCheck.provider(AuthorizeMessageModule_ProvideAdapterFactory.create());
  }

  @Override
  public void inject(AuthorizeMessageActivity activity) {
    injectAuthorizeMessageActivity(activity);
  }

  /**
   * The first call on a component creates the presenter and the adapter; later calls on the same
   * component reuse those same instances, so two activities injected by one component would share
   * them.
   */
  private AuthorizeMessageActivity injectAuthorizeMessageActivity(
      AuthorizeMessageActivity instance) {
    // The presenter field belongs to the framework's BaseActivity, so that class's members
    // injector sets it.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // The adapter field is declared on AuthorizeMessageActivity itself, so its own members
    // injector sets it.
    AuthorizeMessageActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());

    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once with a
   * NullPointerException, and calling a setter again replaces the earlier value.
   */
  private static final class Builder implements AuthorizeMessageComponent.Builder {
    private MessageActionContract.View2 view;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder setViewModule(MessageActionContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AuthorizeMessageComponent build() {
      // AppComponent is checked first, so when neither input was set the error message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MessageActionContract.View2.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself; initialize() reads its view and appComponent fields directly.
      return new DaggerAuthorizeMessageComponent(this);
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get() without caching the result. A null return throws a
   * NullPointerException carrying the message below.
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
   * Calls appComponent.gson() on every get() with no caching, and throws NullPointerException if
   * that returns null.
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
   * Shared by the model and presenter factories; each get() asks the AppComponent again for the
   * Application.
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

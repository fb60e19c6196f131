/*
 * Builds the object graph that gives a QuestionMessageDetailActivity its presenter. The nested
 * Builder collects the activity's view and the shared AppComponent, and build() rejects a missing
 * one before the private constructor runs initialize. initialize only wires providers and creates
 * no objects yet: the small adapter classes pull the repository manager, Gson, Application, error
 * handler, image loader and app manager out of the AppComponent. The model and presenter are
 * created on first use. inject() then asks for the presenter and stores it in the activity through
 * BaseActivity's members injector.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.QuestionAnswerContract;
import com.peltano.peg.lite.mvp.model.QuestionMessageDetailModel;
import com.peltano.peg.lite.mvp.model.QuestionMessageDetailModelFactory;
import com.peltano.peg.lite.mvp.presenter.QuestionMessageDetailPresenter;
import com.peltano.peg.lite.mvp.presenter.QuestionMessageDetailPresenter_Factory;
import com.peltano.peg.lite.mvp.ui.activity.QuestionMessageDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unchecked warnings are suppressed for the raw Provider cast in initialize. One component
 * instance holds one wiring, so every activity injected through the same instance receives the
 * same presenter object.
 */
@SuppressWarnings("unchecked")
public final class DaggerQuestionMessageDetailComponent implements QuestionMessageDetailComponent {
  private ExtrasProvider extrasProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized, so the model is built once per component from the repository manager, Gson and
   * Application adapters.
   */
  private Provider<QuestionMessageDetailModel> modelProvider;

  /**
   * Always yields the exact view object passed to the builder.
   */
  private Provider<QuestionAnswerContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoized: the first get() builds the model, then the presenter, and later calls return that
   * same presenter.
   */
  private Provider<QuestionMessageDetailPresenter> presenterProvider;

  /**
   * Only reachable from Builder.build(), after both required inputs have been checked.
   */
  private DaggerQuestionMessageDetailComponent(Builder builder) {

    initialize(builder);
  }

  public static QuestionMessageDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order, each before a later line passes it to a factory.
   * Moving the model or presenter line earlier would hand a still-null field to create().
   */
  private void initialize(final Builder builder) {
    this.extrasProvider = new ExtrasProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            QuestionMessageDetailModelFactory.create(
                extrasProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw cast passes the concrete-model provider where the presenter factory expects a
    // differently typed provider.
    this.presenterProvider =
        DoubleCheck.provider(
            QuestionMessageDetailPresenter_Factory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(QuestionMessageDetailActivity activity) {
    injectActivity(activity);
  }

  private QuestionMessageDetailActivity injectActivity(QuestionMessageDetailActivity instance) {
    // For example, two inject calls on one component run the factories only on the first call and
    // then hand back the cached presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements QuestionMessageDetailComponent.Builder {
    private QuestionAnswerContract.View2 view;

    private AppComponent appComponent;

    @Override
    public Builder view(QuestionAnswerContract.View2 view) {
      // checkNotNull throws NullPointerException at once on null, so a null never reaches build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public QuestionMessageDetailComponent build() {
      // appComponent is checked before view, so a builder missing both reports AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(QuestionAnswerContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerQuestionMessageDetailComponent(this);
    }
  }

  /**
   * This adapter, like the five below, keeps no cache: every get() asks the AppComponent again and
   * throws NullPointerException with the given message if it returns null.
   */
  private static class ExtrasProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ExtrasProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

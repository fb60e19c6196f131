package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.google.gson.e;
import com.peltano.peg.lite.mvp.contract.QuestionAnswerContract;
import com.peltano.peg.lite.mvp.model.QuestionMessageDetailModel;
import com.peltano.peg.lite.mvp.model.QuestionMessageDetailModelFactory;
import com.peltano.peg.lite.mvp.presenter.QuestionMessageDetailPresenter;
import com.peltano.peg.lite.mvp.presenter.QuestionMessageDetailPresenter_Factory;
import com.peltano.peg.lite.mvp.ui.activity.QuestionMessageDetailActivity;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.d;
import com.jess.arms.b.j;
import com.jess.arms.http.imageloader.c;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the question message detail screen. The raw Provider cast in initialize is unchecked,
 * which is why that warning is suppressed for the class.
 */
@SuppressWarnings("unchecked")
public final class DaggerQuestionMessageDetailComponent implements QuestionMessageDetailComponent {
  private ExtrasProvider extrasProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<QuestionMessageDetailModel> modelProvider;

  private Provider<QuestionAnswerContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<QuestionMessageDetailPresenter> presenterProvider;

  /**
   * Every provider is built here, but no model or presenter exists until the first inject asks for
   * one.
   */
  private DaggerQuestionMessageDetailComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Each call returns a new Builder, and each build() gives an independent component with its own
   * model and presenter.
   */
  public static QuestionMessageDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each factory keeps the provider fields passed to it, so every field must be
   * assigned before the factory that uses it, or that factory would capture null.
   */
  private void initialize(final Builder builder) {
    this.extrasProvider = new ExtrasProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck memoizes, so there is at most one model per component instance however often it
    // is requested.
    this.modelProvider =
        DoubleCheck.provider(
            QuestionMessageDetailModelFactory.create(
                extrasProvider, gsonProvider, applicationProvider));
    // Wraps the exact view handed to the builder, and every request returns that same instance.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw cast drops modelProvider's type argument, so the compiler does not check it. The
    // presenter is memoized, so repeated injections share one presenter.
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

  /**
   * Asks the provider on every injection. After the first call the same memoized presenter comes
   * back.
   */
  private QuestionMessageDetailActivity injectActivity(QuestionMessageDetailActivity instance) {
    com.jess.arms.base.d.a(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null at once with a NullPointerException. build() then reports any setter that
   * was never called.
   */
  private static final class Builder implements QuestionMessageDetailComponent.Builder {
    private QuestionAnswerContract.View2 view;

    private a_2 appComponent;

    @Override
    public Builder view(QuestionAnswerContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public QuestionMessageDetailComponent build() {
      // appComponent is checked first, so when both are missing the message names a_2.
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(QuestionAnswerContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerQuestionMessageDetailComponent(this);
    }
  }

  private static class ExtrasProvider implements Provider<j> {
    private final a_2 appComponent;

    ExtrasProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public j get() {
      // This provider does not cache. Each get() asks appComponent again, and a null result throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<e> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public e get() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<c> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<d> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public d get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

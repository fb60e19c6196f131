/*
 * Builds the object graph for UserQuestionActivity: its presenter, three list adapters and three
 * dividers. The Builder requires an AppComponent and a QuestionContract.View2 and hands itself to
 * initialize. initialize wires uncached providers that read application, Gson, repository manager,
 * error handler, image loader and app manager from AppComponent into a cached model and then a
 * cached presenter. It then adds cached adapter and divider providers, one pair each for
 * QuestionAnswer, MultipleAnswerType and TimeAnswerType items. inject sets the activity's
 * presenter first, then each adapter and divider, and the first inject is what constructs every
 * cached object.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.peltano.peg.lite.di.module.MultipleAdapterFactory;
import com.peltano.peg.lite.di.module.MultipleDividerFactory;
import com.peltano.peg.lite.di.module.SingleAdapterFactory;
import com.peltano.peg.lite.di.module.SingleDividerFactory;
import com.peltano.peg.lite.di.module.TimePeriodAdapterFactory;
import com.peltano.peg.lite.di.module.TimePeriodDividerFactory;
import com.peltano.peg.lite.mvp.contract.QuestionContract;
import com.peltano.peg.lite.mvp.model.UserQuestionModelFactory;
import com.peltano.peg.lite.mvp.presenter.UserQuestionPresenterFactory;
import com.peltano.peg.lite.mvp.ui.activity.UserQuestionActivity;
import com.peltano.peg.lite.mvp.ui.activity.UserQuestionActivityInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires {@link UserQuestionActivity} with its presenter and the answer adapters and dividers.
 */
public final class UserQuestionComponent implements com.peltano.peg.lite.di.component.UserQuestionComponent2 {
  /**
   * Shared by the model and presenter factories; it asks AppComponent again on every get, so this
   * field never holds the Application itself.
   */
  private Provider<android.app.Application> applicationProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> extrasProvider;

  /**
   * Wrapped in DoubleCheck, so the first get builds one UserQuestionModel and every later get,
   * from any thread, returns that same instance.
   */
  private Provider<com.peltano.peg.lite.mvp.model.UserQuestionModel> userQuestionModelProvider;

  /**
   * Wraps the exact view object given to the Builder; the presenter and all three divider
   * factories receive this one provider.
   */
  private Provider<com.peltano.peg.lite.mvp.contract.QuestionContract.View2> userQuestionView;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlersProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Cached like the model, so all activities injected by one component instance share a single
   * presenter.
   */
  private Provider<com.peltano.peg.lite.mvp.presenter.UserQuestionPresenter> userQuestionPresenterProvider;

  /**
   * Adapter over QuestionAnswer items. DoubleCheck makes it one object per component, which is
   * handed back on every injection.
   */
  private Provider<com.chad.library.adapter.base.BaseQuickAdapter<com.peltano.peg.lite.mvp.model.entity.sleepQuest.QuestionAnswer, com.chad.library.adapter.base.BaseViewHolder>> answerAdapterProvider;

  /**
   * Each of the three divider providers has its own DoubleCheck, so each list receives a separate
   * RecycleViewDivider object even though the three fields share a type.
   */
  private Provider<com.peltano.peg.lite.app.widget.RecycleViewDivider> answerDividerProvider;

  private Provider<com.chad.library.adapter.base.BaseQuickAdapter<com.peltano.peg.lite.mvp.model.entity.sleepQuest.MultipleAnswerType, com.chad.library.adapter.base.BaseViewHolder>> multipleAnswerAdapterProvider;

  private Provider<com.peltano.peg.lite.app.widget.RecycleViewDivider> multipleAnswerDividerProvider;

  private Provider<com.chad.library.adapter.base.BaseQuickAdapter<com.peltano.peg.lite.mvp.model.entity.sleepQuest.TimeAnswerType, com.chad.library.adapter.base.BaseViewHolder>> timeAnswerAdapterProvider;

  private Provider<com.peltano.peg.lite.app.widget.RecycleViewDivider> timeAnswerDividerProvider;

  /**
   * Private so that an instance only comes from Builder.build, after both required inputs have
   * been checked.
   */
  private UserQuestionComponent(Builder builder) {
    initialize(builder);
  }

  public static UserQuestionComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked suppression covers the raw Provider cast passed to the presenter factory. Each
   * field must be assigned before a later factory receives it, because the field's value at that
   * moment is what gets passed. For example, placing the view assignment below the divider lines
   * would hand the divider factories a null view provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationProvider = new UserQuestionApplicationFactory(builder.appComponent);
    this.gsonProvider = new UserQuestionGsonFactory(builder.appComponent);
    this.extrasProvider = new UserQuestionExtrasFactory(builder.appComponent);
    // The model factory gets the repository manager, Gson and Application providers in that order;
    // DoubleCheck defers calling it until the first get.
    this.userQuestionModelProvider =
        DoubleCheck.provider(
            UserQuestionModelFactory.create(extrasProvider, gsonProvider, applicationProvider));

    this.userQuestionView = InstanceFactory.create(builder.view);

    this.rxErrorHandlersProvider = new UserQuestionErrorHandlerFactory(builder.appComponent);

    this.imageLoaderProvider = new UserQuestionImageLoaderFactory(builder.appComponent);

    this.appManagerProvider = new UserQuestionAppManagerFactory(builder.appComponent);

    this.userQuestionPresenterProvider =
        DoubleCheck.provider(
            UserQuestionPresenterFactory.create(
                (Provider) userQuestionModelProvider,
                userQuestionView,
                rxErrorHandlersProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The adapter factories take no inputs, and each divider factory takes only the view provider,
    // so these six objects depend on the Builder's view and not on AppComponent.
    this.answerAdapterProvider = DoubleCheck.provider(SingleAdapterFactory.create());

    this.answerDividerProvider =
        DoubleCheck.provider(SingleDividerFactory.create(userQuestionView));

    this.multipleAnswerAdapterProvider = DoubleCheck.provider(MultipleAdapterFactory.create());

    this.multipleAnswerDividerProvider =
        DoubleCheck.provider(MultipleDividerFactory.create(userQuestionView));

    this.timeAnswerAdapterProvider = DoubleCheck.provider(TimePeriodAdapterFactory.create());

    this.timeAnswerDividerProvider =
        DoubleCheck.provider(TimePeriodDividerFactory.create(userQuestionView));
  }

  @Override
  public void inject(UserQuestionActivity activity) {
    injectUserQuestionActivity(activity);
  }

  private UserQuestionActivity injectUserQuestionActivity(UserQuestionActivity instance) {
    // Each get builds its object on the first injection and reuses it afterwards. A second
    // activity injected through this same component therefore receives the same presenter,
    // adapters and dividers. A null from any AppComponent lookup surfaces here, not at build time.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, userQuestionPresenterProvider.get());
    UserQuestionActivityInjector.injectQuestionAdapter(instance, answerAdapterProvider.get());
    UserQuestionActivityInjector.injectQuestionDivider(instance, answerDividerProvider.get());
    UserQuestionActivityInjector.injectMultipleAnswerAdapter(
        instance, multipleAnswerAdapterProvider.get());
    UserQuestionActivityInjector.injectMultipleDivider(
        instance, multipleAnswerDividerProvider.get());
    UserQuestionActivityInjector.injectTimeAnswerAdapter(
        instance, timeAnswerAdapterProvider.get());
    UserQuestionActivityInjector.injectTimeDivider(instance, timeAnswerDividerProvider.get());
    return instance;
  }

  /**
   * Both setters are required. Calling a setter twice keeps the last value, and build leaves the
   * fields as they are, so one builder can produce several components, each with its own cached
   * objects.
   */
  private static final class Builder implements UserQuestionComponent2.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private QuestionContract.View2 view;

    private Builder() {}

    @Override
    public UserQuestionComponent2 build() {
      // A missing input fails with an IllegalStateException whose message is the missing type's
      // canonical name followed by " must be set".
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            QuestionContract.View2.class.getCanonicalName() + " must be set");
      }
      return new UserQuestionComponent(this);
    }

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // checkNotNull throws a NullPointerException at once for null, so a null argument never
      // reaches the checks in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setView(QuestionContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Provider that calls appComponent.application() anew on every get, without caching. If the
   * component returns null, it throws a NullPointerException carrying the given message.
   */
  private static class UserQuestionApplicationFactory implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    UserQuestionApplicationFactory(com.jess.arms.di.component.AppComponent appComponent) {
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
  private static class UserQuestionGsonFactory implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    UserQuestionGsonFactory(com.jess.arms.di.component.AppComponent appComponent) {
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
  private static class UserQuestionExtrasFactory implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    UserQuestionExtrasFactory(com.jess.arms.di.component.AppComponent appComponent) {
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
  private static class UserQuestionErrorHandlerFactory implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    UserQuestionErrorHandlerFactory(com.jess.arms.di.component.AppComponent appComponent) {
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
  private static class UserQuestionImageLoaderFactory implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    UserQuestionImageLoaderFactory(com.jess.arms.di.component.AppComponent appComponent) {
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
  private static class UserQuestionAppManagerFactory implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    UserQuestionAppManagerFactory(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

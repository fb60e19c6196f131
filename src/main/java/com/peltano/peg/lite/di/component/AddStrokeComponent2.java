/*
 * Builds the object graph that gives AddStrokeFragment its presenter. The Builder collects the
 * app-wide AppComponent and the fragment's JetLagContract.View2 and refuses to build without
 * either. initialize then chains providers: small adapters read application, Gson, repository
 * manager, error handler, image loader and app manager from AppComponent on each call, and these
 * feed a cached model provider. The model and the view then feed a cached presenter provider.
 * Nothing is constructed until inject calls get on the presenter provider, which builds the model
 * and presenter once and reuses them for later injections through this component.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.JetLagContract;
import com.peltano.peg.lite.mvp.model.AddStrokeModelFactory;
import com.peltano.peg.lite.mvp.presenter.AddStrokePresenterFactory;
import com.peltano.peg.lite.mvp.ui.fragment.AddStrokeFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires {@link AddStrokeFragment} with its presenter.
 */
public final class AddStrokeComponent2 implements com.peltano.peg.lite.di.component.AddStrokeComponent {
  /**
   * Shared by the model and presenter factories; it asks AppComponent again on every get, so this
   * field never holds the Application itself.
   */
  private Provider<android.app.Application> applicationProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  /**
   * Despite its name, this holds the appComponent.repositoryManager() lookup, the same value other components call
   * extras.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appComponentProvider;

  /**
   * Wrapped in DoubleCheck, so the first get builds one AddStrokeModel and every later get, from
   * any thread, returns that same instance.
   */
  private Provider<com.peltano.peg.lite.mvp.model.AddStrokeModel> addStrokeModelProvider;

  /**
   * Wraps the exact view object given to the Builder; each get returns that object.
   */
  private Provider<com.peltano.peg.lite.mvp.contract.JetLagContract.View2> addStrokeView;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlersProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Cached through DoubleCheck like the model, so all fragments injected by one component instance
   * receive a single shared presenter.
   */
  private Provider<com.peltano.peg.lite.mvp.presenter.AddStrokePresenter> addStrokePresenterProvider;

  /**
   * Private so that an instance only comes from Builder.build, after both required inputs have
   * been checked.
   */
  private AddStrokeComponent2(Builder builder) {
    initialize(builder);
  }

  public static AddStrokeComponent.Builder builder() {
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
    this.applicationProvider = new AddStrokeApplicationFactory(builder.appComponent);
    this.gsonProvider = new AddStrokeGsonFactory(builder.appComponent);
    this.appComponentProvider = new AddStrokeExtrasFactory(builder.appComponent);
    // The model factory gets the repository manager, Gson and Application providers in that order;
    // DoubleCheck defers calling it until the first get.
    this.addStrokeModelProvider =
        DoubleCheck.provider(
            AddStrokeModelFactory.create(appComponentProvider, gsonProvider, applicationProvider));

    // The Builder has already rejected a null view, so this wrapper is built from a real object.
    this.addStrokeView = InstanceFactory.create(builder.view);

    this.rxErrorHandlersProvider = new AddStrokeErrorHandlerFactory(builder.appComponent);

    this.imageLoaderProvider = new AddStrokeImageLoaderFactory(builder.appComponent);

    this.appManagerProvider = new AddStrokeAppManagerFactory(builder.appComponent);

    this.addStrokePresenterProvider =
        DoubleCheck.provider(
            AddStrokePresenterFactory.create(
                (Provider) addStrokeModelProvider,
                addStrokeView,
                rxErrorHandlersProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(AddStrokeFragment fragment) {
    injectAddStrokeFragment(fragment);
  }

  private AddStrokeFragment injectAddStrokeFragment(AddStrokeFragment instance) {
    // This get is what first constructs the model and presenter, so a null from any AppComponent
    // lookup surfaces here as a NullPointerException rather than at build time.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, addStrokePresenterProvider.get());
    return instance;
  }

  /**
   * Both setters are required. Calling a setter twice keeps the last value, and build leaves the
   * fields as they are, so one builder can produce several components, each with its own cached
   * model and presenter.
   */
  private static final class Builder implements AddStrokeComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private JetLagContract.View2 view;

    private Builder() {}

    @Override
    public AddStrokeComponent build() {
      // A missing input fails with an IllegalStateException whose message is the missing type's
      // canonical name followed by " must be set".
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(JetLagContract.View2.class.getCanonicalName() + " must be set");
      }
      return new AddStrokeComponent2(this);
    }

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // checkNotNull throws a NullPointerException at once for null, so a null argument never
      // reaches the checks in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setView(JetLagContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Provider that calls appComponent.application() anew on every get, without caching. If the
   * component returns null, it throws a NullPointerException carrying the given message.
   */
  private static class AddStrokeApplicationFactory implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AddStrokeApplicationFactory(com.jess.arms.di.component.AppComponent appComponent) {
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
  private static class AddStrokeGsonFactory implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AddStrokeGsonFactory(com.jess.arms.di.component.AppComponent appComponent) {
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
  private static class AddStrokeExtrasFactory implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AddStrokeExtrasFactory(com.jess.arms.di.component.AppComponent appComponent) {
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
  private static class AddStrokeErrorHandlerFactory implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AddStrokeErrorHandlerFactory(com.jess.arms.di.component.AppComponent appComponent) {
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
  private static class AddStrokeImageLoaderFactory implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AddStrokeImageLoaderFactory(com.jess.arms.di.component.AppComponent appComponent) {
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
  private static class AddStrokeAppManagerFactory implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AddStrokeAppManagerFactory(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

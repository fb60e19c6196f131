/*
 * Assembles what a RefreshFragment needs and injects its presenter. Unlike the activity
 * components, the view is not handed to the builder directly: the Builder requires a RefreshModule
 * plus the AppComponent. The module's factories supply both the BlankContract.Model binding
 * (wrapping the memoized RefreshModel) and the BlankContract.View2 binding. initialize links these
 * with adapter classes that read services from the AppComponent into a memoized presenter
 * provider. inject(fragment) retrieves that presenter and stores it through BaseFragment's members
 * injector.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.di.module.RefreshModule;
import com.peltano.peg.lite.di.module.RefreshModule_ProvideModelFactory;
import com.peltano.peg.lite.di.module.RefreshModule_ProvideViewFactory;
import com.peltano.peg.lite.mvp.contract.BlankContract;
import com.peltano.peg.lite.mvp.model.RefreshModel;
import com.peltano.peg.lite.mvp.model.RefreshModelFactory;
import com.peltano.peg.lite.mvp.presenter.RefreshPresenter;
import com.peltano.peg.lite.mvp.presenter.RefreshPresenterFactory;
import com.peltano.peg.lite.mvp.ui.fragment.RefreshFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Suppresses unchecked warnings for the generic provider wiring. One instance yields one presenter
 * for every fragment it injects.
 */
@SuppressWarnings("unchecked")
public final class DaggerRefreshComponent implements RefreshComponent {
  private ExtrasProvider extrasProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Concrete model, memoized, built from the repository manager, Gson and Application adapters.
   */
  private Provider<RefreshModel> refreshModelProvider;

  /**
   * Module-provided model binding layered over refreshModelProvider, so the module decides what
   * the presenter sees as its model.
   */
  private Provider<BlankContract.Model> modelBindingProvider;

  /**
   * View comes from the module, not from a builder setter, so whatever view the module returns is
   * what the presenter gets.
   */
  private Provider<BlankContract.View2> viewBindingProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoized presenter: built on the first get(), reused afterwards.
   */
  private Provider<RefreshPresenter> presenterProvider;

  private DaggerRefreshComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Returns this class's own public Builder, which has a private constructor, so builder() is the
   * only way to obtain one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * refreshModelProvider must be assigned before modelBindingProvider, and both bindings before
   * the presenter factory, since each create() receives the earlier field.
   */
  private void initialize(final Builder builder) {
    this.extrasProvider = new ExtrasProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.refreshModelProvider =
        DoubleCheck.provider(
            RefreshModelFactory.create(extrasProvider, gsonProvider, applicationProvider));
    // The module instance is passed to its factories, which is why build() requires refreshModule
    // to be set.
    this.modelBindingProvider =
        DoubleCheck.provider(
            RefreshModule_ProvideModelFactory.create(
                builder.refreshModule, refreshModelProvider));
    this.viewBindingProvider =
        DoubleCheck.provider(RefreshModule_ProvideViewFactory.create(builder.refreshModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            RefreshPresenterFactory.create(
                modelBindingProvider,
                viewBindingProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(RefreshFragment fragment) {
    injectFragment(fragment);
  }

  private RefreshFragment injectFragment(RefreshFragment instance) {
    // The first injection builds RefreshModel, then the module's model and view bindings, then the
    // presenter. A second fragment injected through the same component gets that same presenter.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Like every adapter below, it does not cache: each get() queries the AppComponent and throws
   * NullPointerException with the message if the result is null.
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

  /**
   * Public builder without an interface. refreshModule and appComponent can be set in either
   * order.
   */
  public static final class Builder {
    private RefreshModule refreshModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public RefreshComponent build() {
      // The module is checked before the AppComponent, so a builder missing both reports
      // RefreshModule.
      if (refreshModule == null) {
        throw new IllegalStateException(RefreshModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRefreshComponent(this);
    }

    public Builder refreshModule(RefreshModule refreshModule) {
      // A null module throws NullPointerException immediately rather than being stored.
      this.refreshModule = Preconditions.checkNotNull(refreshModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

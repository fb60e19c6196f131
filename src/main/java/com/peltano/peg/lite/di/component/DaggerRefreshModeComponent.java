/*
 * Builds the graph for a RefreshModeFragment and sets its presenter. The Builder collects a
 * FragmentContract.View2 and the AppComponent and validates both in build(). initialize wires
 * adapter classes over AppComponent services, a memoized RefreshModeModel, and a memoized
 * RxPermissions object produced by a module factory from the view provider alone. It then links a
 * memoized presenter that takes all of these. inject(fragment) pulls the presenter, which creates
 * everything lazily on the first call, and assigns it through BaseFragment's members injector.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.di.module.RefreshModeModule_ProvideRxPermissionsFactory;
import com.peltano.peg.lite.mvp.contract.FragmentContract;
import com.peltano.peg.lite.mvp.model.RefreshModeModel;
import com.peltano.peg.lite.mvp.model.RefreshModeModelFactory;
import com.peltano.peg.lite.mvp.presenter.RefreshModePresenter;
import com.peltano.peg.lite.mvp.presenter.RefreshModePresenterFactory;
import com.peltano.peg.lite.mvp.ui.fragment.RefreshModeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unchecked warnings come from the raw Provider cast. Each component instance shares one
 * presenter, and its one RxPermissions, among all fragments it injects.
 */
@SuppressWarnings("unchecked")
public final class DaggerRefreshModeComponent implements RefreshModeFragmentComponent {
  private ExtrasProvider extrasProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized model built from the repository manager, Gson and Application adapters.
   */
  private Provider<RefreshModeModel> modelProvider;

  /**
   * Returns the builder's view. It also feeds the RxPermissions factory.
   */
  private Provider<FragmentContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Derived only from the view and cached, so the presenter and any later use see the same
   * RxPermissions instance.
   */
  private Provider<RxPermissions> rxPermissionsProvider;

  /**
   * The first get() builds the model, RxPermissions and presenter, and further calls reuse them.
   */
  private Provider<RefreshModePresenter> presenterProvider;

  private DaggerRefreshModeComponent(Builder builder) {

    initialize(builder);
  }

  public static RefreshModeFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * viewProvider must be assigned before rxPermissionsProvider, and both plus the model before the
   * presenter factory, since each create() captures the earlier field.
   */
  private void initialize(final Builder builder) {
    this.extrasProvider = new ExtrasProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            RefreshModeModelFactory.create(extrasProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.rxPermissionsProvider =
        DoubleCheck.provider(RefreshModeModule_ProvideRxPermissionsFactory.create(viewProvider));
    // The raw cast lets the RefreshModeModel provider be passed where the presenter factory
    // declares another provider type.
    this.presenterProvider =
        DoubleCheck.provider(
            RefreshModePresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                rxPermissionsProvider));
  }

  @Override
  public void inject(RefreshModeFragment fragment) {
    injectFragment(fragment);
  }

  private RefreshModeFragment injectFragment(RefreshModeFragment instance) {
    // For example, injecting two fragments through one component builds RxPermissions once, from
    // the view given to the builder, even if the second fragment differs from that view.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * The interface builder, whose setters can be called in any order before build().
   */
  private static final class Builder implements RefreshModeFragmentComponent.Builder {
    private FragmentContract.View2 view;

    private AppComponent appComponent;

    @Override
    public Builder view(FragmentContract.View2 view) {
      // A null view throws NullPointerException here, so build() only ever sees a missing view,
      // never a null one.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RefreshModeFragmentComponent build() {
      // With neither value set, the AppComponent check fails first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(FragmentContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerRefreshModeComponent(this);
    }
  }

  /**
   * This adapter and the five after it read a service from the AppComponent on every get(), with
   * no caching. A null return throws NullPointerException with the message.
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

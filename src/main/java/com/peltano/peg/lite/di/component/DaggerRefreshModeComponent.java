package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.google.gson.e;
import com.peltano.peg.lite.di.module.RefreshModeModule_ProvideRxPermissionsFactory;
import com.peltano.peg.lite.mvp.contract.FragmentContract;
import com.peltano.peg.lite.mvp.model.RefreshModeModel;
import com.peltano.peg.lite.mvp.model.RefreshModeModelFactory;
import com.peltano.peg.lite.mvp.presenter.RefreshModePresenter;
import com.peltano.peg.lite.mvp.presenter.RefreshModePresenterFactory;
import com.peltano.peg.lite.mvp.ui.fragment.RefreshModeFragment;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.d;
import com.jess.arms.b.j;
import com.jess.arms.http.imageloader.c;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires RefreshModeFragment. The raw Provider cast in initialize is unchecked, which is why the
 * warning is suppressed.
 */
@SuppressWarnings("unchecked")
public final class DaggerRefreshModeComponent implements RefreshModeFragmentComponent {
  private ExtrasProvider extrasProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<RefreshModeModel> modelProvider;

  private Provider<FragmentContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<RefreshModePresenter> presenterProvider;

  /**
   * All providers are built here. The model, RxPermissions and presenter are created only on first
   * request.
   */
  private DaggerRefreshModeComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Returns a new Builder. Separate builds produce components that share no memoized instances.
   */
  public static RefreshModeFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order is load-bearing. Each factory captures the provider fields passed in, so dependencies
   * must be assigned before their consumers or null gets captured.
   */
  private void initialize(final Builder builder) {
    this.extrasProvider = new ExtrasProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck keeps a single model per component.
    this.modelProvider =
        DoubleCheck.provider(
            RefreshModeModelFactory.create(extrasProvider, gsonProvider, applicationProvider));
    // Returns the same view instance given to the builder on every request.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Built from viewProvider, so it must come after viewProvider is assigned. It is memoized to
    // one RxPermissions per component.
    this.rxPermissionsProvider =
        DoubleCheck.provider(RefreshModeModule_ProvideRxPermissionsFactory.create(viewProvider));
    // The raw cast drops modelProvider's type argument, so the compiler cannot check it. This
    // presenter takes rxPermissionsProvider as a seventh dependency, and it is memoized.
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

  /**
   * Called per injection. After the first call the same presenter is returned.
   */
  private RefreshModeFragment injectFragment(RefreshModeFragment instance) {
    com.jess.arms.base.g.a(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters throw NullPointerException on null. build() reports whichever required value is still
   * unset.
   */
  private static final class Builder implements RefreshModeFragmentComponent.Builder {
    private FragmentContract.View2 view;

    private a_2 appComponent;

    @Override
    public Builder view(FragmentContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RefreshModeFragmentComponent build() {
      // appComponent is checked first, so when both are missing the message names a_2.
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(FragmentContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerRefreshModeComponent(this);
    }
  }

  private static class ExtrasProvider implements Provider<j> {
    private final a_2 appComponent;

    ExtrasProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public j get() {
      // This provider does not cache. Every get() asks appComponent again and throws
      // NullPointerException with this message on a null result.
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

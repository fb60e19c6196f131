package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.google.gson.e;
import com.peltano.peg.lite.di.module.RefreshModule;
import com.peltano.peg.lite.di.module.RefreshModule_ProvideModelFactory;
import com.peltano.peg.lite.di.module.RefreshModule_ProvideViewFactory;
import com.peltano.peg.lite.mvp.contract.BlankContract;
import com.peltano.peg.lite.mvp.model.RefreshModel;
import com.peltano.peg.lite.mvp.model.RefreshModelFactory;
import com.peltano.peg.lite.mvp.presenter.RefreshPresenter;
import com.peltano.peg.lite.mvp.presenter.RefreshPresenterFactory;
import com.peltano.peg.lite.mvp.ui.fragment.RefreshFragment;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.d;
import com.jess.arms.b.j;
import com.jess.arms.http.imageloader.c;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires RefreshFragment. The model and view bindings come from RefreshModule, not from a view
 * handed to the builder.
 */
@SuppressWarnings("unchecked")
public final class DaggerRefreshComponent implements RefreshComponent {
  private ExtrasProvider extrasProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<RefreshModel> refreshModelProvider;

  private Provider<BlankContract.Model> modelBindingProvider;

  private Provider<BlankContract.View2> viewBindingProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<RefreshPresenter> presenterProvider;

  /**
   * Providers are created now. The model, view and presenter stay unbuilt until the first
   * injection.
   */
  private DaggerRefreshComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Returns the concrete Builder. Its constructor is private, so this is the only way to obtain
   * one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields must be assigned before any factory that takes them, since factories capture the
   * provider references at creation.
   */
  private void initialize(final Builder builder) {
    this.extrasProvider = new ExtrasProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.refreshModelProvider =
        DoubleCheck.provider(
            RefreshModelFactory.create(extrasProvider, gsonProvider, applicationProvider));
    // The module's binding is memoized on its own. Both it and the underlying RefreshModel are
    // created at most once per component.
    this.modelBindingProvider =
        DoubleCheck.provider(
            RefreshModule_ProvideModelFactory.create(
                builder.refreshModule, refreshModelProvider));
    // The view is whatever refreshModule supplies, created once per component and then reused.
    this.viewBindingProvider =
        DoubleCheck.provider(RefreshModule_ProvideViewFactory.create(builder.refreshModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // No raw cast is needed, because modelBindingProvider already carries the contract model type.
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

  /**
   * Fetches the presenter each time. DoubleCheck returns the same instance after the first call.
   */
  private RefreshFragment injectFragment(RefreshFragment instance) {
    com.jess.arms.base.g.a(instance, presenterProvider.get());
    return instance;
  }

  private static class ExtrasProvider implements Provider<j> {
    private final a_2 appComponent;

    ExtrasProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public j get() {
      // Not cached. Each get() re-queries appComponent, and a null result throws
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

  /**
   * Setters reject null immediately. build() throws IllegalStateException if the module or
   * appComponent was never set.
   */
  public static final class Builder {
    private RefreshModule refreshModule;

    private a_2 appComponent;

    private Builder() {
    }

    public RefreshComponent build() {
      // refreshModule is checked before appComponent, so with both unset the message names
      // RefreshModule.
      if (refreshModule == null) {
        throw new IllegalStateException(RefreshModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerRefreshComponent(this);
    }

    public Builder refreshModule(RefreshModule refreshModule) {
      this.refreshModule = Preconditions.checkNotNull(refreshModule);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Builds the presenter and the RecyclerView helpers of a JetLagSchemeFragment from the supplied
 * JetLagContract2.View2 and the services of the AppComponent. builder() returns a Builder that
 * needs both inputs before build(). The constructor runs initialize, which wires the model into
 * the presenter and the view into the two layout managers and the divider. inject() then pushes
 * six values into the fragment, reading each one from these providers.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.app.widget.RecycleViewDivider;
import com.peltano.peg.lite.di.module.FromCityAdapterFactory;
import com.peltano.peg.lite.di.module.FromCityLayoutManagerFactory;
import com.peltano.peg.lite.di.module.JetLagDividerFactory;
import com.peltano.peg.lite.di.module.ToCityAdapterFactory;
import com.peltano.peg.lite.di.module.ToCityLayoutManagerFactory;
import com.peltano.peg.lite.mvp.contract.JetLagContract2;
import com.peltano.peg.lite.mvp.model.JetLagSchemeModel;
import com.peltano.peg.lite.mvp.model.JetLagSchemeModelFactory;
import com.peltano.peg.lite.mvp.model.entity.jetLag.FromCityUseMethod;
import com.peltano.peg.lite.mvp.model.entity.jetLag.ToCityUseMethod;
import com.peltano.peg.lite.mvp.presenter.JetLagSchemePresenter;
import com.peltano.peg.lite.mvp.presenter.JetLagSchemePresenterFactory;
import com.peltano.peg.lite.mvp.ui.fragment.JetLagSchemeFragment;
import com.peltano.peg.lite.mvp.ui.fragment.JetLagSchemeFragmentInjector;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for JetLagSchemeFragment: its presenter, the departure and arrival day lists (adapter
 * and layout manager each) and the divider between rows. The model, presenter, adapters and
 * divider are kept once per component; each list gets its own layout manager.
 */
public final class DaggerJetLagSchemeComponent implements JetLagSchemeComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<JetLagSchemeModel> modelProvider;

  private Provider<JetLagContract2.View2> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<JetLagSchemePresenter> presenterProvider;

  private Provider<BaseQuickAdapter<FromCityUseMethod, BaseViewHolder>> fromAdapterProvider;

  private Provider<BaseQuickAdapter<ToCityUseMethod, BaseViewHolder>> toAdapterProvider;

  private Provider<RecyclerView.LayoutManager> fromLayoutManagerProvider;

  private Provider<RecyclerView.LayoutManager> toLayoutManagerProvider;

  private Provider<RecycleViewDivider> dividerProvider;

  /**
   * Private; reached only through Builder.build() once both inputs are present.
   */
  private DaggerJetLagSchemeComponent(Builder builder) {
    initialize(builder);
  }

  public static JetLagSchemeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that take them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = AppComponentProviders.repositoryManager(builder.appComponent);
    this.gsonProvider = AppComponentProviders.gson(builder.appComponent);
    this.applicationProvider = AppComponentProviders.application(builder.appComponent);
    // Lazy: the model is built during the first presenter get(), not when the component is
    // created.
    this.modelProvider = DoubleCheck.provider(JetLagSchemeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The fragment's view is returned unchanged on every get() and is the one input shared by the
    // presenter, both layout managers and the divider.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = AppComponentProviders.rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = AppComponentProviders.imageLoader(builder.appComponent);
    this.appManagerProvider = AppComponentProviders.appManager(builder.appComponent);
    // The raw Provider cast passes the concrete model provider without generic checking; the
    // @SuppressWarnings on initialize hides the resulting warning.
    this.presenterProvider = DoubleCheck.provider(JetLagSchemePresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Neither adapter factory takes inputs; DoubleCheck keeps the first adapter each one returns.
    this.fromAdapterProvider = DoubleCheck.provider(FromCityAdapterFactory.create());
    this.toAdapterProvider = DoubleCheck.provider(ToCityAdapterFactory.create());
    // Not wrapped in DoubleCheck, so each get() calls the factory again. Android lets a
    // LayoutManager be attached to only one RecyclerView at a time, so the departure and arrival
    // lists must not share one.
    this.fromLayoutManagerProvider = FromCityLayoutManagerFactory.create(viewProvider);
    this.toLayoutManagerProvider = ToCityLayoutManagerFactory.create(viewProvider);
    // The divider is built from the view on the first get() and reused after that.
    this.dividerProvider = DoubleCheck.provider(JetLagDividerFactory.create(viewProvider));
  }

  @Override
  public void inject(JetLagSchemeFragment fragment) {
    injectJetLagSchemeFragment(fragment);
  }

  private JetLagSchemeFragment injectJetLagSchemeFragment(JetLagSchemeFragment instance) {
    // The presenter goes in first, and its first get() also builds the model. Calling inject twice
    // on one component gives the second fragment the same presenter, adapters and divider but new
    // layout managers.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    JetLagSchemeFragmentInjector.injectFromCityAdapter(instance, fromAdapterProvider.get());
    JetLagSchemeFragmentInjector.injectToCityAdapter(instance, toAdapterProvider.get());
    JetLagSchemeFragmentInjector.injectFromLayoutManager(instance, fromLayoutManagerProvider.get());
    JetLagSchemeFragmentInjector.injectToLayoutManager(instance, toLayoutManagerProvider.get());
    JetLagSchemeFragmentInjector.injectDivider(instance, dividerProvider.get());
    return instance;
  }

  /**
   * Private; callers hold it as a JetLagSchemeComponent.Builder.
   */
  private static final class Builder implements JetLagSchemeComponent.Builder {
    private AppComponent appComponent;

    private JetLagContract2.View2 view;

    @Override
    public Builder view(JetLagContract2.View2 view) {
      // A null view fails here with NullPointerException rather than at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public JetLagSchemeComponent build() {
      // Both checks catch a setter that was never called; AppComponent is reported first when both
      // are missing.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(JetLagContract2.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerJetLagSchemeComponent(this);
    }
  }

}

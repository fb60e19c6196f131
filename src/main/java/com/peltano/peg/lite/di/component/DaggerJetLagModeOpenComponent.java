/*
 * Builds, for a JetLagModeOpenActivity, a presenter from a model, the supplied
 * CountdownContract.View2 and services taken from the AppComponent. Callers go through builder(),
 * set both the view and the AppComponent, then call build(), which runs initialize once to wire
 * every provider. inject() later pulls the presenter out of that wiring. Providers are held in
 * fields, so every inject call on this component is served by the same cached model and presenter.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.CountdownContract;
import com.peltano.peg.lite.mvp.model.JetLagModeOpenModel;
import com.peltano.peg.lite.mvp.model.JetLagModeOpenModelFactory;
import com.peltano.peg.lite.mvp.presenter.JetLagModeOpenPresenter;
import com.peltano.peg.lite.mvp.presenter.JetLagModeOpenPresenterFactory;
import com.peltano.peg.lite.mvp.ui.activity.JetLagModeOpenActivity;

import com.jess.arms.base.BaseActivity_MembersInjector;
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
 * Connects one JetLagModeOpenActivity to its presenter. The model and presenter are kept once per
 * component; app-wide services are fetched from AppComponent on every request.
 */
public final class DaggerJetLagModeOpenComponent implements JetLagModeOpenComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<JetLagModeOpenModel> modelProvider;

  private Provider<CountdownContract.View2> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<JetLagModeOpenPresenter> presenterProvider;

  /**
   * Private: instances only come from Builder.build(), after it has checked that both inputs are
   * present.
   */
  private DaggerJetLagModeOpenComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new, empty builder on each call; nothing is shared between builders.
   */
  public static JetLagModeOpenComponent.Builder builder() {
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
    // DoubleCheck builds the model lazily on the first get() and returns that instance afterwards
    // under a lock, so creating the component does no model work yet.
    this.modelProvider = DoubleCheck.provider(JetLagModeOpenModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Returns the builder's view object itself on every get().
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = AppComponentProviders.rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = AppComponentProviders.imageLoader(builder.appComponent);
    this.appManagerProvider = AppComponentProviders.appManager(builder.appComponent);
    // The raw Provider cast passes the concrete model provider to the factory without a generic
    // type check, which is why initialize carries @SuppressWarnings("unchecked"). The presenter is
    // only built on its first get(), inside inject.
    this.presenterProvider = DoubleCheck.provider(JetLagModeOpenPresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(JetLagModeOpenActivity activity) {
    injectJetLagModeOpenActivity(activity);
  }

  private JetLagModeOpenActivity injectJetLagModeOpenActivity(JetLagModeOpenActivity instance) {
    // The first call builds the model and then the presenter; later calls, including ones for a
    // different activity instance, receive that same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Private, so callers only see it as the JetLagModeOpenComponent.Builder returned by builder().
   */
  private static final class Builder implements JetLagModeOpenComponent.Builder {
    private AppComponent appComponent;

    private CountdownContract.View2 view;

    @Override
    public Builder view(CountdownContract.View2 view) {
      // checkNotNull throws NullPointerException at once for a null view, so build() only finds
      // null when this setter was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public JetLagModeOpenComponent build() {
      // AppComponent is checked first, so when neither input is set the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CountdownContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerJetLagModeOpenComponent(this);
    }
  }

}

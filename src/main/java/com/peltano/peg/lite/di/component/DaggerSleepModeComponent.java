/*
 * Builds the presenter of SleepModeFragment from the supplied SchemeSelectContract.View2 and an
 * AppComponent. The builder needs both inputs before build(). The constructor then calls
 * initialize, which feeds the view into an RxPermissions provider and passes that, with the model
 * and the AppComponent services, to the presenter factory. inject() gives the fragment only the
 * presenter.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.peltano.peg.lite.di.module.SleepModeModule_ProvideRxPermissionsFactory;
import com.peltano.peg.lite.mvp.contract.SchemeSelectContract;
import com.peltano.peg.lite.mvp.model.SleepModeModel;
import com.peltano.peg.lite.mvp.model.SleepModeModelFactory;
import com.peltano.peg.lite.mvp.presenter.SleepModePresenter;
import com.peltano.peg.lite.mvp.presenter.SleepModePresenterFactory;
import com.peltano.peg.lite.mvp.ui.fragment.SleepModeFragment;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires SleepModeFragment: one model, one RxPermissions and one presenter per component, the
 * app-wide services taken from the AppComponent.
 */
@SuppressWarnings("unchecked")
public final class DaggerSleepModeComponent implements SleepModeComponent {
  private Provider<SleepModeModel> modelProvider;

  private Provider<SchemeSelectContract.View2> viewProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<SleepModePresenter> presenterProvider;

  private DaggerSleepModeComponent(Builder builder) {

    initialize(builder);
  }

  public static SleepModeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that capture them.
   */
  private void initialize(final Builder builder) {
    // Application is the only AppComponent provider kept in a local, because both the model
    // factory and the presenter factory take it.
    Provider<Application> applicationProvider = AppComponentProviders.application(builder.appComponent);
    // The model is created on the first presenter request and reused after that.
    this.modelProvider =
        DoubleCheck.provider(
            SleepModeModelFactory.create(
                AppComponentProviders.repositoryManager(builder.appComponent),
                AppComponentProviders.gson(builder.appComponent),
                applicationProvider));
    // The supplied view is returned on every get() and is shared by RxPermissions and the
    // presenter.
    this.viewProvider = InstanceFactory.create(builder.view);
    // Its factory is given viewProvider, so it is assigned after the view provider.
    this.rxPermissionsProvider =
        DoubleCheck.provider(SleepModeModule_ProvideRxPermissionsFactory.create(viewProvider));
    // The raw cast passes the concrete model provider without generic checking; RxPermissions is
    // the seventh argument, after the AppComponent services.
    this.presenterProvider =
        DoubleCheck.provider(
            SleepModePresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                AppComponentProviders.rxErrorHandler(builder.appComponent),
                applicationProvider,
                AppComponentProviders.imageLoader(builder.appComponent),
                AppComponentProviders.appManager(builder.appComponent),
                rxPermissionsProvider));
  }

  @Override
  public void inject(SleepModeFragment fragment) {
    // Repeated calls on one component give every fragment the same presenter.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  /**
   * Private; reached through SleepModeComponent.Builder.
   */
  private static final class Builder implements SleepModeComponent.Builder {
    private SchemeSelectContract.View2 view;

    private AppComponent appComponent;

    @Override
    public Builder view(SchemeSelectContract.View2 view) {
      // A null view is rejected here with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SleepModeComponent build() {
      // AppComponent is checked before the view, so when neither is set the error names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SchemeSelectContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerSleepModeComponent(this);
    }
  }

}

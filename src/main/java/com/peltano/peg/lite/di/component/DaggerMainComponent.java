/*
 * Builds the presenter of MainActivity from a MainModule and an AppComponent. Only the presenter
 * provider is kept in a field. The model and view providers are locals in initialize and stay
 * reachable through the presenter factory that received them. inject() applies MainActivity's
 * members injector around that presenter provider.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.peltano.peg.lite.di.module.MainModelFactory;
import com.peltano.peg.lite.di.module.MainModule;
import com.peltano.peg.lite.di.module.MainViewFactory;
import com.peltano.peg.lite.mvp.contract.DeviceBindContract;
import com.peltano.peg.lite.mvp.model.MainModel;
import com.peltano.peg.lite.mvp.presenter.MainPresenter;
import com.peltano.peg.lite.mvp.presenter.MainPresenter_Factory;
import com.peltano.peg.lite.mvp.ui.activity.MainActivity;
import com.peltano.peg.lite.mvp.ui.activity.MainActivity_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Connects MainActivity to its presenter: model and view come from MainModule, the app-wide
 * services from the AppComponent.
 */
public final class DaggerMainComponent implements MainComponent {
  private Provider<MainPresenter> presenterProvider;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Two classes named MainModelFactory are used here. The package-qualified one from mvp.model
   * builds the concrete MainModel, and the imported one from di.module takes that together with
   * the module to produce the DeviceBindContract.Model.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    Provider<Application> applicationProvider = AppComponentProviders.application(appComponent);
    Provider<IRepositoryManager> repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponent);
    Provider<Gson> gsonProvider = AppComponentProviders.gson(appComponent);
    Provider<MainModel> mainModelProvider =
        DoubleCheck.provider(
            com.peltano.peg.lite.mvp.model.MainModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<DeviceBindContract.Model> modelProvider =
        DoubleCheck.provider(MainModelFactory.create(builder.mainModule, mainModelProvider));
    // The view comes from the module; DoubleCheck keeps the first one.
    Provider<DeviceBindContract.View2> viewProvider =
        DoubleCheck.provider(MainViewFactory.create(builder.mainModule));
    // The error handler, image loader and app manager providers are created inline because nothing
    // else in this component uses them.
    this.presenterProvider =
        DoubleCheck.provider(
            MainPresenter_Factory.create(
                modelProvider,
                viewProvider,
                AppComponentProviders.rxErrorHandler(appComponent),
                applicationProvider,
                AppComponentProviders.imageLoader(appComponent),
                AppComponentProviders.appManager(appComponent)));
  }

  @Override
  public void inject(MainActivity activity) {
    // A new members injector is created on each call, but it wraps the same cached presenter
    // provider, so the injected activities share one presenter.
    MainActivity_MembersInjector.create(presenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    /**
     * Private; builder() is the only entry point.
     */
    private Builder() {
    }

    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MainComponent build() {
      // The module is checked first, so when both are missing the error names MainModule.
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }
  }
}

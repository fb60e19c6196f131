/*
 * Builds the presenter of LoginActivityActivity from a LoginModule and an AppComponent. Here the
 * view comes from the module instead of being passed to the builder. initialize keeps the model,
 * view, RxPermissions and presenter providers in fields and the rest in locals that the factories
 * capture, and inject() reads only the presenter. The builder is this class's own public type with
 * a private constructor, so builder() is the only way to get one.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.peltano.peg.lite.di.module.LoginModelFactory;
import com.peltano.peg.lite.di.module.LoginModule;
import com.peltano.peg.lite.di.module.LoginModule_ProvideRxPermissionsFactory;
import com.peltano.peg.lite.di.module.LoginViewFactory;
import com.peltano.peg.lite.mvp.contract.LoginContract2;
import com.peltano.peg.lite.mvp.model.LoginActivityModel;
import com.peltano.peg.lite.mvp.model.LoginActivityModelFactory;
import com.peltano.peg.lite.mvp.presenter.LoginActivityPresenter;
import com.peltano.peg.lite.mvp.presenter.LoginActivityPresenterFactory;
import com.peltano.peg.lite.mvp.ui.activity.LoginActivityActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects LoginActivityActivity to its presenter: the model, view and RxPermissions come from
 * LoginModule, the app-wide services from the AppComponent.
 */
public final class DaggerLoginComponent implements LoginComponent {
  private Provider<LoginContract2.Model> modelProvider;

  private Provider<LoginContract2.View2> viewProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<LoginActivityPresenter> presenterProvider;

  /**
   * Only build() calls this, after both inputs are checked.
   */
  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    Provider<Application> applicationProvider = AppComponentProviders.application(appComponent);
    Provider<IRepositoryManager> repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponent);
    Provider<Gson> gsonProvider = AppComponentProviders.gson(appComponent);
    // A cached concrete model, built from the repository manager, Gson and Application providers.
    // It is only used as an input to the module's model binding below.
    Provider<LoginActivityModel> loginActivityModelProvider =
        DoubleCheck.provider(
            LoginActivityModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // LoginModelFactory receives the module and the concrete model provider and yields the
    // LoginContract2.Model that the presenter takes; DoubleCheck keeps the first result.
    this.modelProvider =
        DoubleCheck.provider(LoginModelFactory.create(builder.loginModule, loginActivityModelProvider));
    // The view comes from the module, not from the builder. Caching it means RxPermissions and the
    // presenter receive the same object.
    this.viewProvider = DoubleCheck.provider(LoginViewFactory.create(builder.loginModule));
    // Its factory is given viewProvider, so this assignment has to come after the view provider is
    // set.
    this.rxPermissionsProvider =
        DoubleCheck.provider(LoginModule_ProvideRxPermissionsFactory.create(viewProvider));
    Provider<RxErrorHandler> errorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponent);
    Provider<ImageLoader> imageLoaderProvider = AppComponentProviders.imageLoader(appComponent);
    Provider<AppManager> appManagerProvider = AppComponentProviders.appManager(appComponent);
    // Takes the same inputs as the other presenters in this package, plus rxPermissionsProvider as
    // a seventh argument.
    this.presenterProvider =
        DoubleCheck.provider(
            LoginActivityPresenterFactory.create(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                rxPermissionsProvider));
  }

  @Override
  public void inject(LoginActivityActivity activity) {
    // Every call hands the same cached presenter to the activity passed in.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    /**
     * Private, so builder() is the only way to get a Builder.
     */
    private Builder() {
    }

    /**
     * A null module is rejected at once with NullPointerException.
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LoginComponent build() {
      // The module is checked before the AppComponent, so when neither is set the message names
      // LoginModule.
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }
  }
}

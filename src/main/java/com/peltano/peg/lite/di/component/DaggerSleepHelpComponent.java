/*
 * Builds the presenter of SleepHelpFragment from a SleepHelpModule and an AppComponent. All wiring
 * happens in the constructor. The only field is the presenter provider, which captures the model
 * and view providers made there. inject() hands that cached presenter to the fragment.
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.peltano.peg.lite.di.module.SleepHelpModule;
import com.peltano.peg.lite.di.module.SleepHelpModule_ProvideModelFactory;
import com.peltano.peg.lite.di.module.SleepHelpModule_ProvideViewFactory;
import com.peltano.peg.lite.mvp.contract.PlainContract;
import com.peltano.peg.lite.mvp.model.SleepHelpModel;
import com.peltano.peg.lite.mvp.model.SleepHelpModelFactory;
import com.peltano.peg.lite.mvp.presenter.SleepHelpPresenter;
import com.peltano.peg.lite.mvp.presenter.SleepHelpPresenterFactory;
import com.peltano.peg.lite.mvp.ui.fragment.SleepHelpFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Connects SleepHelpFragment to its presenter: model and view come from SleepHelpModule, the
 * app-wide services from the AppComponent.
 */
public final class DaggerSleepHelpComponent implements SleepHelpComponent {
  private Provider<SleepHelpPresenter> presenterProvider;

  private DaggerSleepHelpComponent(Builder builder) {
    // The builder's fields are read once here; the provider calls that follow use this local
    // AppComponent.
    final AppComponent appComponent = builder.appComponent;
    // The lambda defers creation: injectAndCreate runs only on the first get(), and DoubleCheck
    // keeps what it returns.
    Provider<SleepHelpModel> sleepHelpModelProvider =
        DoubleCheck.provider(
            () -> SleepHelpModelFactory.injectAndCreate(
                AppComponentProviders.repositoryManager(appComponent), AppComponentProviders.gson(appComponent), AppComponentProviders.application(appComponent)));
    // The module receives the concrete model provider and yields the PlainContract.Model the
    // presenter takes, cached after first use.
    Provider<PlainContract.Model> modelProvider =
        DoubleCheck.provider(SleepHelpModule_ProvideModelFactory.create(builder.sleepHelpModule, sleepHelpModelProvider));
    Provider<PlainContract.View2> viewProvider =
        DoubleCheck.provider(SleepHelpModule_ProvideViewFactory.create(builder.sleepHelpModule));
    // A second Application provider is made here instead of reusing the one above; both come from
    // the same AppComponent.
    this.presenterProvider =
        DoubleCheck.provider(
            SleepHelpPresenterFactory.create(
                modelProvider,
                viewProvider,
                AppComponentProviders.rxErrorHandler(appComponent),
                AppComponentProviders.application(appComponent),
                AppComponentProviders.imageLoader(appComponent),
                AppComponentProviders.appManager(appComponent)));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SleepHelpFragment fragment) {
    // Every fragment injected by this component receives the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    private SleepHelpModule sleepHelpModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Stores the AppComponent and rejects null at once; no wiring happens until build().
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder sleepHelpModule(SleepHelpModule sleepHelpModule) {
      this.sleepHelpModule = Preconditions.checkNotNull(sleepHelpModule);
      return this;
    }

    public SleepHelpComponent build() {
      // The module is checked first, so when neither input is set the message names
      // SleepHelpModule.
      if (sleepHelpModule == null) {
        throw new IllegalStateException(SleepHelpModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSleepHelpComponent(this);
    }
  }
}

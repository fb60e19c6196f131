/*
 * Builds the object graph for a SleepModeOpenActivity. The Builder collects a TaskContract.View2
 * and an AppComponent, build() checks that both were given, and the private constructor turns them
 * into providers through initialize. The model provider is passed into the presenter factory.
 * inject() asks the presenter provider for its cached presenter and hands it to the activity's
 * base-class injector. Providers are assigned once in initialize and never reassigned.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.TaskContract;
import com.peltano.peg.lite.mvp.model.SleepModeOpenModel;
import com.peltano.peg.lite.mvp.model.SleepModeOpenModelFactory;
import com.peltano.peg.lite.mvp.presenter.SleepModeOpenPresenter;
import com.peltano.peg.lite.mvp.presenter.SleepModeOpenPresenterFactory;
import com.peltano.peg.lite.mvp.ui.activity.SleepModeOpenActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires SleepModeOpenActivity: one model and one presenter per component, the app-wide services
 * taken from the AppComponent.
 */
@SuppressWarnings("unchecked")
public final class DaggerSleepModeOpenComponent implements SleepModeOpenComponent {
  private Provider<SleepModeOpenModel> modelProvider;

  private Provider<TaskContract.View2> viewProvider;

  private Provider<SleepModeOpenPresenter> presenterProvider;

  private DaggerSleepModeOpenComponent(Builder builder) {

    initialize(builder);
  }

  public static SleepModeOpenComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that capture them.
   */
  private void initialize(final Builder builder) {
    // One Application provider is shared by the model and presenter factories, so it is obtained
    // only once.
    Provider<Application> applicationProvider = AppComponentProviders.application(builder.appComponent);
    // DoubleCheck caches the first model the factory builds, so every later get() on this
    // component returns that same instance.
    this.modelProvider =
        DoubleCheck.provider(
            SleepModeOpenModelFactory.create(
                AppComponentProviders.repositoryManager(builder.appComponent),
                AppComponentProviders.gson(builder.appComponent),
                applicationProvider));
    // InstanceFactory always hands back the view captured by the builder; build() has already
    // rejected a missing view.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The raw Provider cast passes the model provider without its generic type having to match the
    // factory's parameter, and the class-level unchecked suppression covers it. The presenter is
    // cached like the model, so repeated inject() calls reuse one presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            SleepModeOpenPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                AppComponentProviders.rxErrorHandler(builder.appComponent),
                applicationProvider,
                AppComponentProviders.imageLoader(builder.appComponent),
                AppComponentProviders.appManager(builder.appComponent)));
  }

  @Override
  public void inject(SleepModeOpenActivity activity) {
    // Assigns the BaseActivity mPresenter member; injecting a second activity from the same
    // component gives it the same presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements SleepModeOpenComponent.Builder {
    private TaskContract.View2 view;

    private AppComponent appComponent;

    @Override
    public Builder view(TaskContract.View2 view) {
      // Null is rejected here with a NullPointerException, so a field that has been set is never
      // null.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SleepModeOpenComponent build() {
      // A setter that was never called leaves its field null, so build() fails fast with an
      // IllegalStateException naming the missing type. The AppComponent is checked before the
      // view.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(TaskContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerSleepModeOpenComponent(this);
    }
  }

}

package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.TaskContract;
import com.peltano.peg.lite.mvp.model.SleepModeOpenModel;
import com.peltano.peg.lite.mvp.model.SleepModeOpenModelFactory;
import com.peltano.peg.lite.mvp.presenter.SleepModeOpenPresenter;
import com.peltano.peg.lite.mvp.presenter.SleepModeOpenPresenterFactory;
import com.peltano.peg.lite.mvp.ui.activity.SleepModeOpenActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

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
    ApplicationProvider applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            SleepModeOpenModelFactory.create(
                new RepositoryManagerProvider(builder.appComponent),
                new GsonProvider(builder.appComponent),
                applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.presenterProvider =
        DoubleCheck.provider(
            SleepModeOpenPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                new RxErrorHandlerProvider(builder.appComponent),
                applicationProvider,
                new ImageLoaderProvider(builder.appComponent),
                new AppManagerProvider(builder.appComponent)));
  }

  @Override
  public void inject(SleepModeOpenActivity activity) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements SleepModeOpenComponent.Builder {
    private TaskContract.View2 view;

    private AppComponent appComponent;

    @Override
    public Builder view(TaskContract.View2 view) {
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
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(TaskContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerSleepModeOpenComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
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

package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.SchemeDetailsContract;
import com.peltano.peg.lite.mvp.model.NewSchemeIntroduceModel;
import com.peltano.peg.lite.mvp.model.NewSchemeIntroduceModelFactory;
import com.peltano.peg.lite.mvp.presenter.NewSchemeIntroducePresenter;
import com.peltano.peg.lite.mvp.presenter.NewSchemeIntroducePresenterFactory;
import com.peltano.peg.lite.mvp.ui.activity.NewSchemeIntroduceActivity;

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
 * Connects one NewSchemeIntroduceActivity to its presenter, in the style of the other Dagger*
 * components: the model and presenter are cached per component, AppComponent services are looked up
 * on each request.
 */
public final class NewSchemeIntroduceDaggerComponent implements NewSchemeIntroduceComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<NewSchemeIntroduceModel> modelProvider;

  private Provider<SchemeDetailsContract.View2> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<NewSchemeIntroducePresenter> presenterProvider;

  private NewSchemeIntroduceDaggerComponent(Builder builder) {
    initialize(builder);
  }

  public static NewSchemeIntroduceComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
                NewSchemeIntroduceModelFactory.create(
                    repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
                NewSchemeIntroducePresenterFactory.create(
                    (Provider) modelProvider,
                    viewProvider,
                    errorHandlerProvider,
                    applicationProvider,
                    imageLoaderProvider,
                    appManagerProvider));
  }

  @Override
  public void inject(NewSchemeIntroduceActivity activity) {
    injectActivity(activity);
  }

  private NewSchemeIntroduceActivity injectActivity(NewSchemeIntroduceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements NewSchemeIntroduceComponent.Builder {
    private SchemeDetailsContract.View2 view;

    private AppComponent appComponent;

    @Override
    public NewSchemeIntroduceComponent.Builder view(SchemeDetailsContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public NewSchemeIntroduceComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewSchemeIntroduceComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SchemeDetailsContract.View2.class.getCanonicalName() + " must be set");
      }
      return new NewSchemeIntroduceDaggerComponent(this);
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return provideAppManager();
    }

    public AppManager provideAppManager() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return provideImageLoader();
    }

    public ImageLoader provideImageLoader() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return provideErrorHandler();
    }

    public RxErrorHandler provideErrorHandler() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return provideApplication();
    }

    public Application provideApplication() {
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return provideGson();
    }

    public Gson provideGson() {
      return Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return provideRepositoryManager();
    }

    public IRepositoryManager provideRepositoryManager() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}

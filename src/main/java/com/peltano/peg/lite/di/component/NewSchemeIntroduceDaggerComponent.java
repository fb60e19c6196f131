/*
 * Implements NewSchemeIntroduceComponent. The Builder gathers a SchemeDetailsContract.View2 and an
 * AppComponent, and the private constructor runs initialize once. initialize stores every
 * intermediate provider in a field before composing the model and presenter factories. inject()
 * delegates to injectActivity, which sets the activity's base-class presenter. Unlike the sibling
 * components, each AppComponent-backed provider here is kept in its own field rather than a local
 * variable.
 */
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
  /**
   * This field and the next two feed the model factory. They must be assigned before modelProvider
   * is built, because the factory captures the references it is given at that moment.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * This is the cached model provider. The presenter factory receives this same provider, so any
   * model obtained through it is the component's single cached instance.
   */
  private Provider<NewSchemeIntroduceModel> modelProvider;

  private Provider<SchemeDetailsContract.View2> viewProvider;

  /**
   * The error handler, image loader and app manager providers are used only by the presenter
   * factory.
   */
  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<NewSchemeIntroducePresenter> presenterProvider;

  /**
   * Private, so instances come only through Builder.build(), after both inputs have been checked.
   */
  private NewSchemeIntroduceDaggerComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the private Builder typed as the interface's Builder, so callers see only the setters
   * and build().
   */
  public static NewSchemeIntroduceComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each AppComponentProviders call yields a Provider over one AppComponent service; these three
    // are the inputs to the model factory.
    this.repositoryManagerProvider =
        AppComponentProviders.repositoryManager(builder.appComponent);
    this.gsonProvider = AppComponentProviders.gson(builder.appComponent);
    this.applicationProvider = AppComponentProviders.application(builder.appComponent);
    // With DoubleCheck, the first get() builds the model and every later get() returns it, also
    // when it is called from several threads.
    this.modelProvider =
        DoubleCheck.provider(
                NewSchemeIntroduceModelFactory.create(
                    repositoryManagerProvider, gsonProvider, applicationProvider));
    // Binds the builder's view; build() guarantees it is non-null, which InstanceFactory also
    // requires.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = AppComponentProviders.rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = AppComponentProviders.imageLoader(builder.appComponent);
    this.appManagerProvider = AppComponentProviders.appManager(builder.appComponent);
    // The raw Provider cast hands modelProvider over without matching generic types. The argument
    // order must follow the factory's parameter list: model, view, error handler, application,
    // image loader, app manager.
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

  /**
   * Fetches the cached presenter, so every activity injected by this component gets the one
   * presenter it holds; returns the instance unchanged.
   */
  private NewSchemeIntroduceActivity injectActivity(NewSchemeIntroduceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null with a NullPointerException, and
   * build() rejects a skipped setter with an IllegalStateException.
   */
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
      // The AppComponent is checked before the view, so if both are missing the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SchemeDetailsContract.View2.class.getCanonicalName() + " must be set");
      }
      return new NewSchemeIntroduceDaggerComponent(this);
    }
  }

}

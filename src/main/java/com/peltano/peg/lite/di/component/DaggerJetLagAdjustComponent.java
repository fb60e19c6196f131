/*
 * Wires the jet-lag-adjust fragment and injects its presenter. The Builder interface binds an
 * AppComponent and a SwitchContract.View2 instance, and build() requires both. initialize() wraps
 * AppComponent accessors in Provider classes and builds a cached model provider from the
 * repository manager, Gson and Application. It hands that provider, with the bound view, error
 * handler, Application, image loader and AppManager, to the presenter factory. There is no module
 * and no contract-model step, and inject() sets the single cached presenter on the fragment.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.SwitchContract;
import com.peltano.peg.lite.mvp.model.JetLagAdjustModel;
import com.peltano.peg.lite.mvp.model.JetLagAdjustModelFactory;
import com.peltano.peg.lite.mvp.presenter.JetLagAdjustPresenter;
import com.peltano.peg.lite.mvp.presenter.JetLagAdjustPresenterFactory;
import com.peltano.peg.lite.mvp.ui.fragment.JetLagAdjustFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerJetLagAdjustComponent implements JetLagAdjustComponent {
  private JetLagAdjustRepositoryManagerProvider repositoryManagerProvider;
  private JetLagAdjustGsonProvider gsonProvider;
  private JetLagAdjustApplicationProvider applicationProvider;
  /**
   * DoubleCheck-wrapped: built on the first get() and reused for the life of this component, like
   * presenterProvider.
   */
  private Provider<JetLagAdjustModel> modelProvider;
  /**
   * Holds the view bound through the builder rather than one made by a factory.
   */
  private Provider<SwitchContract.View2> contractView;
  private JetLagAdjustErrorHandlerProvider errorHandlerProvider;
  private JetLagAdjustImageLoaderProvider imageLoaderProvider;
  private JetLagAdjustExtrasProvider extrasProvider;
  private Provider<JetLagAdjustPresenter> presenterProvider;

  /**
   * Only build() reaches this, after both inputs were checked, so initialize() reads non-null
   * builder fields.
   */
  private DaggerJetLagAdjustComponent(JetLagAdjustBuilder builder) {  
      initialize(builder);
  }

  /**
   * JetLagAdjustBuilder is private, so callers hold it only as the Builder interface.
   */
  public static Builder builder() {  
    return new JetLagAdjustBuilder();
  }

  /**
   * The field order follows dependencies: a factory keeps the provider references it is given, so
   * passing a field before assigning it would store null.
   */
  private void initialize(final JetLagAdjustBuilder builder) {
    this.repositoryManagerProvider = new JetLagAdjustRepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new JetLagAdjustGsonProvider(builder.appComponent);
    this.applicationProvider = new JetLagAdjustApplicationProvider(builder.appComponent);
    this.modelProvider = dagger.internal.DoubleCheck.provider(JetLagAdjustModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory hands back the same bound view on each get(), so no caching wrapper is
    // added.
    this.contractView = dagger.internal.InstanceFactory.create(builder.contractView);
    this.errorHandlerProvider = new JetLagAdjustErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new JetLagAdjustImageLoaderProvider(builder.appComponent);
    this.extrasProvider = new JetLagAdjustExtrasProvider(builder.appComponent);
    // The model provider is passed as a raw Provider straight to the presenter factory; the
    // presenter, and whatever it pulls from these providers, appears on the first
    // presenterProvider.get().
    this.presenterProvider = dagger.internal.DoubleCheck.provider(JetLagAdjustPresenterFactory.create((Provider) modelProvider, contractView, errorHandlerProvider, applicationProvider, imageLoaderProvider, extrasProvider));
  }

  /**
   * Injecting two fragments through one component gives both the same presenter, because
   * presenterProvider caches it.
   */
  @Override
  public void inject(JetLagAdjustFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Fragments go through com.jess.arms.base.BaseFragment_MembersInjector.a, not the com.jess.arms.base.BaseActivity_MembersInjector.a call the activity
   * components use.
   */
  private JetLagAdjustFragment injectFragment(JetLagAdjustFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Stores the two inputs until build(); each setter returns this so calls can be chained.
   */
  private static final class JetLagAdjustBuilder implements Builder {
    private SwitchContract.View2 contractView;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public JetLagAdjustBuilder bindContractView(SwitchContract.View2 view) { 
      // Rejects null at once with NullPointerException; a second call replaces the earlier view.
      this.contractView = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public JetLagAdjustBuilder bindAppComponent(com.jess.arms.di.component.AppComponent appComponent) { 
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks appComponent first, so when neither input is bound the IllegalStateException names
     * AppComponent.
     */
    @Override
    public JetLagAdjustComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (contractView == null) {
        throw new IllegalStateException(SwitchContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerJetLagAdjustComponent(this);
    }
  }

  /**
   * Every nested provider keeps the AppComponent and calls one accessor again on each get(), with
   * no caching; a null result becomes a NullPointerException carrying the message shown, raised at
   * use time rather than in build().
   */
  private static class JetLagAdjustErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    JetLagAdjustErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return provideErrorHandler();
    }

    public RxErrorHandler provideErrorHandler() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the model factory and the presenter factory.
   */
  private static class JetLagAdjustApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    JetLagAdjustApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return provideApplication();
    }

    public Application provideApplication() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Needed only by the model factory.
   */
  private static class JetLagAdjustGsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    JetLagAdjustGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return provideGson();
    }

    public com.google.gson.Gson provideGson() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Needed only by the presenter factory.
   */
  private static class JetLagAdjustImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    JetLagAdjustImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return provideImageLoader();
    }

    public com.jess.arms.http.imageloader.ImageLoader provideImageLoader() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gives the presenter factory appComponent.appManager() as its last argument.
   */
  private static class JetLagAdjustExtrasProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    JetLagAdjustExtrasProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return provideExtras();
    }

    public com.jess.arms.integration.AppManager provideExtras() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * First argument of the model factory.
   */
  private static class JetLagAdjustRepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    JetLagAdjustRepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return provideRepositoryManager();
    }

    public com.jess.arms.integration.IRepositoryManager provideRepositoryManager() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

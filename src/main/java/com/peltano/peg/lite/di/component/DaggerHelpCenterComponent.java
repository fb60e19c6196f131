/*
 * Wires the help-center activity, which receives two list adapters as well as its presenter. The
 * Builder interface binds an AppComponent and a FaqContract.View2 instance, and build() checks
 * both before initialize() links the providers. No module is involved: the view is the bound
 * instance itself, and the presenter receives the model provider directly, with no contract-model
 * step. injectActivity sets the presenter, then the FAQ adapter, then the list adapter, each taken
 * from a caching provider.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.di.module.FaqAdapterFactory;
import com.peltano.peg.lite.di.module.HelpCenterAdapterFactory;
import com.peltano.peg.lite.mvp.contract.FaqContract;
import com.peltano.peg.lite.mvp.model.HelpCenterModel;
import com.peltano.peg.lite.mvp.model.HelpCenterModelFactory;
import com.peltano.peg.lite.mvp.model.entity.FaqData;
import com.peltano.peg.lite.mvp.presenter.HelpCenterPresenter;
import com.peltano.peg.lite.mvp.presenter.HelpCenterPresenterFactory;
import com.peltano.peg.lite.mvp.ui.activity.HelpCenterActivity;
import com.peltano.peg.lite.mvp.ui.activity.HelpCenterActivityMembersInjector;
import com.peltano.peg.lite.mvp.ui.adapter.HelpPicAdapter;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHelpCenterComponent implements HelpCenterComponent {
  private HelpCenterRepositoryManagerProvider repositoryManagerProvider;
  private HelpCenterGsonProvider gsonProvider;
  private HelpCenterApplicationProvider applicationProvider;
  private Provider<HelpCenterModel> modelProvider;
  /**
   * Wraps the view passed to bindContractView; shared by the presenter factory and the list
   * adapter factory, so both see the same view object.
   */
  private Provider<FaqContract.View2> contractView;
  private HelpCenterErrorHandlerProvider errorHandlerProvider;
  private HelpCenterImageLoaderProvider imageLoaderProvider;
  private HelpCenterExtrasProvider extrasProvider;
  private Provider<HelpCenterPresenter> presenterProvider;
  /**
   * Both adapter providers cache their adapter, so every inject() through this component hands out
   * the same two adapter objects.
   */
  private Provider<BaseQuickAdapter<FaqData, BaseViewHolder>> faqAdapterProvider;
  private Provider<HelpPicAdapter> adapterProvider;

  private DaggerHelpCenterComponent(HelpCenterBuilder builder) {  
      initialize(builder);
  }

  /**
   * Returns the Builder interface type; HelpCenterBuilder itself is private, so callers reach it
   * only through that interface.
   */
  public static Builder builder() {  
    return new HelpCenterBuilder();
  }

  /**
   * Each factory stores the providers it is handed at creation, so a binding must be assigned
   * after every field it consumes; the adapter providers come last because the list adapter needs
   * contractView.
   */
  private void initialize(final HelpCenterBuilder builder) {
    this.repositoryManagerProvider = new HelpCenterRepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new HelpCenterGsonProvider(builder.appComponent);
    this.applicationProvider = new HelpCenterApplicationProvider(builder.appComponent);
    this.modelProvider = dagger.internal.DoubleCheck.provider(HelpCenterModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory returns the same bound view on every get(), so no DoubleCheck is needed
    // here.
    this.contractView = dagger.internal.InstanceFactory.create(builder.contractView);
    this.errorHandlerProvider = new HelpCenterErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new HelpCenterImageLoaderProvider(builder.appComponent);
    this.extrasProvider = new HelpCenterExtrasProvider(builder.appComponent);
    // The model provider goes straight into the presenter factory through a raw Provider cast,
    // without a contract-model step.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(HelpCenterPresenterFactory.create((Provider) modelProvider, contractView, errorHandlerProvider, applicationProvider, imageLoaderProvider, extrasProvider));
    // The FAQ adapter factory takes no inputs, so it depends on nothing in the builder.
    this.faqAdapterProvider = dagger.internal.DoubleCheck.provider(FaqAdapterFactory.create());
    this.adapterProvider = dagger.internal.DoubleCheck.provider(HelpCenterAdapterFactory.create(contractView));
  }

  @Override
  public void inject(HelpCenterActivity activity) {
    injectActivity(activity);
  }

  /**
   * Order of assignment: presenter first through the framework's BaseActivity injector, then the
   * two adapters through the activity's own members injector; each get() builds its object only on
   * first use.
   */
  private HelpCenterActivity injectActivity(HelpCenterActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    HelpCenterActivityMembersInjector.injectFaqAdapter(instance, faqAdapterProvider.get());
    HelpCenterActivityMembersInjector.injectListAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Private implementation of Builder; its setters return this for chaining and reject null with
   * NullPointerException.
   */
  private static final class HelpCenterBuilder implements Builder {
    private FaqContract.View2 contractView;

    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Binding twice replaces the earlier view; the value held when build() runs is the one used.
     */
    @Override
    public HelpCenterBuilder bindContractView(FaqContract.View2 view) { 
      this.contractView = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HelpCenterBuilder bindAppComponent(com.jess.arms.di.component.AppComponent appComponent) { 
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * appComponent is checked before contractView, so with neither bound the IllegalStateException
     * names AppComponent.
     */
    @Override
    public HelpCenterComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (contractView == null) {
        throw new IllegalStateException(FaqContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerHelpCenterComponent(this);
    }
  }

  /**
   * Each of the nested providers below keeps the AppComponent and, on every get(), calls one
   * accessor again, throwing NullPointerException with the message shown if it returns null;
   * nothing is cached.
   */
  private static class HelpCenterErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    HelpCenterErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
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
   * The same wrapper serves the model factory and the presenter factory.
   */
  private static class HelpCenterApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    HelpCenterApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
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
   * Used only by the model factory.
   */
  private static class HelpCenterGsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    HelpCenterGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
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
   * Used only by the presenter factory.
   */
  private static class HelpCenterImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    HelpCenterImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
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
   * Returns appComponent.appManager() for the presenter factory's last argument.
   */
  private static class HelpCenterExtrasProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    HelpCenterExtrasProvider(com.jess.arms.di.component.AppComponent appComponent) {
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
   * First input of the model factory.
   */
  private static class HelpCenterRepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    HelpCenterRepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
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

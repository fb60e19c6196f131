/*
 * Connects the device manager fragment to its presenter. A Builder collects a DeviceManagerModule
 * and an AppComponent, build() checks both, and the constructor runs initialize() once to link
 * every provider. Six small adapter classes turn AppComponent getters into Provider objects and
 * cache nothing. The model, the module's model and view bindings and the presenter are wrapped in
 * DoubleCheck, so each is made on first get() and reused for the life of this component. inject()
 * pulls the presenter and stores it on the fragment.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.di.module.DeviceManagerModule;
import com.peltano.peg.lite.di.module.DeviceManagerModule_ProvideModelFactory;
import com.peltano.peg.lite.di.module.DeviceManagerModule_ProvideViewFactory;
import com.peltano.peg.lite.mvp.contract.PlainViewContract;
import com.peltano.peg.lite.mvp.model.DeviceManagerModel;
import com.peltano.peg.lite.mvp.model.DeviceManagerModelFactory;
import com.peltano.peg.lite.mvp.presenter.DeviceManagerPresenter;
import com.peltano.peg.lite.mvp.presenter.DeviceManagerPresenterFactory;
import com.peltano.peg.lite.mvp.ui.fragment.DeviceManagerFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDeviceManagerComponent implements DeviceManagerComponent {

	private AppManagerProvider appManagerProvider;

	private GsonProvider gsonProvider;

	private ApplicationProvider applicationProvider;

	/**
	 * Single model per component, built from the repository manager, Gson and Application
	 * providers; modelProvider exposes it under the contract's Model type.
	 */
	private Provider<DeviceManagerModel> deviceManagerModelProvider;

	private Provider<PlainViewContract.Model> modelProvider;

	/**
	 * The view comes from the module, not from the builder, and DoubleCheck keeps the first one
	 * for every later get().
	 */
	private Provider<PlainViewContract.View2> viewProvider;

	private ErrorHandlerProvider errorHandlerProvider;

	private ImageLoaderProvider imageLoaderProvider;

	private RepositoryManagerProvider repositoryManagerProvider;

	private Provider<DeviceManagerPresenter> presenterProvider;

	/**
	 * Reached only from build(), after both builder fields passed their null checks.
	 */
	private DaggerDeviceManagerComponent(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Each create call keeps the provider fields it is given at that moment, so every provider
	 * must be assigned before the line that passes it on; reordering would hand null to a factory.
	 */
	private void initialize(final Builder builder) {
		this.appManagerProvider = new AppManagerProvider(builder.appComponent);
		this.gsonProvider = new GsonProvider(builder.appComponent);
		this.applicationProvider = new ApplicationProvider(builder.appComponent);
		// With DoubleCheck the app-level getters behind the model run once per component, on the
		// first get(), not at this line.
		this.deviceManagerModelProvider = DoubleCheck.provider(DeviceManagerModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
		this.modelProvider = DoubleCheck.provider(DeviceManagerModule_ProvideModelFactory.create(builder.deviceManagerModule, deviceManagerModelProvider));
		this.viewProvider = DoubleCheck.provider(DeviceManagerModule_ProvideViewFactory.create(builder.deviceManagerModule));
		this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
		this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
		this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
		// Example: injecting two fragments with one component calls get() twice, and both
		// fragments receive the same presenter and so share one model and view.
		this.presenterProvider = DoubleCheck.provider(DeviceManagerPresenterFactory.create(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, repositoryManagerProvider));
	}

	@Override
	public void inject(DeviceManagerFragment fragment) {
		injectFragment(fragment);
	}

	/**
	 * The first call here is what triggers building of the model, view and presenter, and any null
	 * from AppComponent surfaces now as a NullPointerException.
	 */
	private DeviceManagerFragment injectFragment(DeviceManagerFragment instance) {
		com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
		return instance;
	}

	/**
	 * Adapts appComponent.appManager() to Provider<AppManager> and caches nothing, so each get()
	 * asks the component again.
	 */
	private static class RepositoryManagerProvider implements Provider<AppManager> {
		private final AppComponent appComponent;

		RepositoryManagerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		
		@Override
		public AppManager get() {
			return this.provideRepositoryManager();
		}
		
		public AppManager provideRepositoryManager() {
			// Fails fast with NullPointerException carrying this message if the getter returns
			// null, instead of passing null into the presenter.
			return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Adapts appComponent.imageLoader(); like the other adapters it forwards every get() with a
	 * null check and no caching.
	 */
	private static class ImageLoaderProvider implements Provider<ImageLoader> {
		private final AppComponent appComponent;

		ImageLoaderProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		
		@Override
		public ImageLoader get() {
			return this.provideImageLoader();
		}
		
		public ImageLoader provideImageLoader() {
			return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Adapts appComponent.rxErrorHandler() for the presenter factory, rejecting a null result on
	 * each get().
	 */
	private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
		private final AppComponent appComponent;

		ErrorHandlerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		
		@Override
		public RxErrorHandler get() {
			return this.provideErrorHandler();
		}
		
		public RxErrorHandler provideErrorHandler() {
			return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Adapts appComponent.application(); the model factory and the presenter factory share this
	 * one adapter.
	 */
	private static class ApplicationProvider implements Provider<Application> {
		private final AppComponent appComponent;

		ApplicationProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		
		@Override
		public Application get() {
			return this.provideApplication();
		}
		
		public Application provideApplication() {
			return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class GsonProvider implements Provider<Gson> {
		private final AppComponent appComponent;

		GsonProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		
		@Override
		public Gson get() {
			return this.provideGson();
		}
		
		public Gson provideGson() {
			return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Adapts appComponent.repositoryManager() to Provider<IRepositoryManager>; stored in
	 * appManagerProvider and passed to the model factory.
	 */
	private static class AppManagerProvider implements Provider<IRepositoryManager> {
		private final AppComponent appComponent;

		AppManagerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		
		@Override
		public IRepositoryManager get() {
			return this.provideAppManager();
		}
		
		public IRepositoryManager provideAppManager() {
			return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Setters reject null at once with NullPointerException, so build() only has to catch a setter
	 * that was never called.
	 */
	public static final class Builder {
		private DeviceManagerModule deviceManagerModule;

		private AppComponent appComponent;

		private Builder() {}

		public DeviceManagerComponent build() {
			// The module is checked first, so when both inputs are missing the exception names
			// DeviceManagerModule.
			if (deviceManagerModule == null) {
				throw new IllegalStateException(DeviceManagerModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerDeviceManagerComponent(this);
		}

		public Builder deviceManagerModule(DeviceManagerModule deviceManagerModule) {
			this.deviceManagerModule = Preconditions.checkNotNull(deviceManagerModule);
			return this;
		}

		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}

/*
 * Connects the OTA middle activity to its presenter, using a DfuUpgradeContract.View2 as the view.
 * builder() returns a builder typed as DeviceOtaMiddleComponent.Builder. build() requires both the
 * AppComponent and the view, and then initialize() links the providers once. The model and
 * presenter are DoubleCheck-cached per component, while the view is held as given. Six adapter
 * classes forward AppComponent getters with a null check each time. inject() sets only the
 * activity's presenter.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.DfuUpgradeContract;
import com.peltano.peg.lite.mvp.model.DeviceOtaMiddleModel;
import com.peltano.peg.lite.mvp.model.DeviceOtaMiddleModelFactory;
import com.peltano.peg.lite.mvp.presenter.DeviceOtaMiddlePresenter;
import com.peltano.peg.lite.mvp.presenter.DeviceOtaMiddlePresenterFactory;
import com.peltano.peg.lite.mvp.ui.activity.DeviceOtaMiddleActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerDeviceOtaMiddleComponent implements DeviceOtaMiddleComponent {

	/**
	 * One model per component, built from the repository manager, Gson and Application adapters on
	 * its first get().
	 */
	private Provider<DeviceOtaMiddleModel> deviceOtaMiddleModelProvider;

	/**
	 * Hands back the builder's view object unchanged on every get().
	 */
	private Provider<DfuUpgradeContract.View2> deviceOtaMiddleViewProvider;

	private Provider<DeviceOtaMiddlePresenter> presenterProvider;

	private ApplicationProvider applicationProvider;

	private ErrorHandlerProvider errorHandlerProvider;

	private ImageLoaderProvider imageLoaderProvider;

	private RepositoryManagerProvider repositoryManagerProvider;

	private AppManagerProvider appManagerProvider;

	private GsonProvider gsonProvider;

	/**
	 * Reached only via build(), so both builder fields are non-null here.
	 */
	private DaggerDeviceOtaMiddleComponent(DaggerDeviceOtaMiddleComponentBuilder builder) {
		initialize(builder);
	}

	public static DeviceOtaMiddleComponent.Builder builder() {
		return new DaggerDeviceOtaMiddleComponentBuilder();
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void initialize(final DaggerDeviceOtaMiddleComponentBuilder builder) {
		this.appManagerProvider = new AppManagerProvider(builder.appComponent);
		this.gsonProvider = new GsonProvider(builder.appComponent);
		this.applicationProvider = new ApplicationProvider(builder.appComponent);
		// Nothing is fetched from AppComponent yet; the adapters are first asked when the model is
		// first needed.
		this.deviceOtaMiddleModelProvider = DoubleCheck.provider(DeviceOtaMiddleModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
		this.deviceOtaMiddleViewProvider = InstanceFactory.create(builder.view);
		this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
		this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
		this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
		// Example: two inject calls on the same component give both activities one shared
		// presenter, since DoubleCheck returns the cached instance.
		this.presenterProvider = DoubleCheck.provider(DeviceOtaMiddlePresenterFactory.create((Provider) deviceOtaMiddleModelProvider, deviceOtaMiddleViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, repositoryManagerProvider));
	}

	@Override
	public void inject(DeviceOtaMiddleActivity activity) {
		injectActivity(activity);
	}

	private DeviceOtaMiddleActivity injectActivity(DeviceOtaMiddleActivity instance) {
		// The first call builds model and presenter, so a null from any AppComponent getter
		// surfaces here as NullPointerException.
		com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
		return instance;
	}

	/**
	 * view and setView both store the view, appComponent and setAppComponent both store the
	 * component, and a later call replaces an earlier one.
	 */
	private static final class DaggerDeviceOtaMiddleComponentBuilder implements DeviceOtaMiddleComponent.Builder {
		private DfuUpgradeContract.View2 view;

		private AppComponent appComponent;

		private DaggerDeviceOtaMiddleComponentBuilder() {}

		@Override
		public DeviceOtaMiddleComponent.Builder view(DfuUpgradeContract.View2 view) {
			// Null is refused here at once, so build() only has to catch a view that was never
			// given.
			this.view = Preconditions.checkNotNull(view);
			return this;
		}

		@Override
		public DeviceOtaMiddleComponent.Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		@Override
		public DeviceOtaMiddleComponent build() {
			// AppComponent is checked first, so with neither set the error names AppComponent.
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			if (view == null) {
				throw new IllegalStateException(DfuUpgradeContract.View2.class.getCanonicalName() + " must be set");
			}
			return new DaggerDeviceOtaMiddleComponent(this);
		}
		
		public DaggerDeviceOtaMiddleComponentBuilder setView(DfuUpgradeContract.View2 view) {
			this.view = Preconditions.checkNotNull(view);
			return this;
		}

		public DaggerDeviceOtaMiddleComponentBuilder setAppComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}

	/**
	 * Adapts appComponent.application(); shared by the model factory and the presenter factory.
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
			// Throws NullPointerException with this message if the getter yields null; no result
			// is cached, so the check runs per get().
			return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Adapts appComponent.rxErrorHandler() for the presenter factory.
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
	 * Adapts appComponent.imageLoader() for the presenter factory.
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
	 * Provides AppManager from appComponent.appManager(); this is the last argument to the
	 * presenter factory.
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
			return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Provides IRepositoryManager from appComponent.repositoryManager(); the model factory takes
	 * it first.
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
	 * Adapts appComponent.gson() for the model factory only.
	 */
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
}

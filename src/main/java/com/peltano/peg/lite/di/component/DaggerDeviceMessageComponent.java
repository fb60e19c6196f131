/*
 * Connects the device message activity to its presenter and list adapter. builder() returns a
 * builder typed as DeviceMessageComponent.Builder that takes a MessageListContract.View2 and an
 * AppComponent; build() checks both and the constructor runs initialize() once. The view is kept
 * as a fixed instance. The model, presenter and adapter are DoubleCheck-cached, made on first
 * get() and reused by this component. Six adapter classes forward AppComponent getters with a null
 * check and no caching. inject() stores the presenter on the activity and then the adapter.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.peltano.peg.lite.di.module.MessageManageModule_ProvideAdapterFactory2;
import com.peltano.peg.lite.mvp.contract.MessageListContract;
import com.peltano.peg.lite.mvp.model.DeviceMessageModel;
import com.peltano.peg.lite.mvp.model.DeviceMessageModelFactory;
import com.peltano.peg.lite.mvp.model.entity.MessageData;
import com.peltano.peg.lite.mvp.presenter.DeviceMessagePresenter;
import com.peltano.peg.lite.mvp.presenter.DeviceMessagePresenterFactory;
import com.peltano.peg.lite.mvp.ui.activity.DeviceMessageActivity;
import com.peltano.peg.lite.mvp.ui.activity.DeviceMessageActivityInjector;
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
public final class DaggerDeviceMessageComponent implements DeviceMessageComponent {

	private Provider<DeviceMessageModel> deviceMessageModelProvider;

	/**
	 * Returns the exact view object given to the builder on every get().
	 */
	private Provider<MessageListContract.View2> deviceMessageViewProvider;

	private Provider<DeviceMessagePresenter> presenterProvider;

	/**
	 * Built by a factory that takes no providers, so it depends on neither the view nor the model.
	 */
	private Provider<BaseQuickAdapter<MessageData, BaseViewHolder>> messageAdapterProvider;

	private ApplicationProvider applicationProvider;

	private ErrorHandlerProvider errorHandlerProvider;

	private ImageLoaderProvider imageLoaderProvider;

	private RepositoryManagerProvider repositoryManagerProvider;

	private AppManagerProvider appManagerProvider;

	private GsonProvider gsonProvider;

	/**
	 * Only build() calls this, once both builder fields are known to be non-null.
	 */
	private DaggerDeviceMessageComponent(DaggerDeviceMessageComponentBuilder builder) {
		initialize(builder);
	}

	public static DeviceMessageComponent.Builder builder() {
		return new DaggerDeviceMessageComponentBuilder();
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void initialize(final DaggerDeviceMessageComponentBuilder builder) {
		this.appManagerProvider = new AppManagerProvider(builder.appComponent);
		this.gsonProvider = new GsonProvider(builder.appComponent);
		this.applicationProvider = new ApplicationProvider(builder.appComponent);
		this.deviceMessageModelProvider = DoubleCheck.provider(DeviceMessageModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
		// InstanceFactory wraps the builder's view unchanged; build() has already ruled out null.
		this.deviceMessageViewProvider = InstanceFactory.create(builder.view);
		this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
		this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
		this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
		// Example: two inject calls on one component give both activities the same presenter, and
		// through it the same model and view.
		this.presenterProvider = DoubleCheck.provider(DeviceMessagePresenterFactory.create((Provider) deviceMessageModelProvider, deviceMessageViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, repositoryManagerProvider));
		// One adapter per component: a second inject on the same component reuses the same adapter
		// instance.
		this.messageAdapterProvider = DoubleCheck.provider(MessageManageModule_ProvideAdapterFactory2.create());
	}

	@Override
	public void inject(DeviceMessageActivity activity) {
		injectActivity(activity);
	}

	private DeviceMessageActivity injectActivity(DeviceMessageActivity instance) {
		// If building the presenter throws, the adapter line is never reached and the activity
		// gets no adapter.
		com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
		DeviceMessageActivityInjector.injectMessageAdapter(instance, messageAdapterProvider.get());
		return instance;
	}

	/**
	 * bindModule and setView both store the view, and bindAppComponent and setAppComponent both
	 * store the component; the last call of either pair wins.
	 */
	private static final class DaggerDeviceMessageComponentBuilder implements DeviceMessageComponent.Builder {
		private MessageListContract.View2 view;

		private AppComponent appComponent;

		private DaggerDeviceMessageComponentBuilder() {}

		@Override
		public DeviceMessageComponent.Builder bindModule(MessageListContract.View2 view) {
			// A null view fails here with NullPointerException, so build()'s null check only
			// catches a view that was never set.
			this.view = Preconditions.checkNotNull(view);
			return this;
		}

		@Override
		public DeviceMessageComponent.Builder bindAppComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		@Override
		public DeviceMessageComponent build() {
			// AppComponent is checked before the view, so with both missing the message names
			// AppComponent.
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			if (view == null) {
				throw new IllegalStateException(MessageListContract.View2.class.getCanonicalName() + " must be set");
			}
			return new DaggerDeviceMessageComponent(this);
		}
		
		public DaggerDeviceMessageComponentBuilder setView(MessageListContract.View2 view) {
			this.view = Preconditions.checkNotNull(view);
			return this;
		}

		public DaggerDeviceMessageComponentBuilder setAppComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}

	/**
	 * Adapts appComponent.application(); one instance feeds both the model factory and the
	 * presenter factory.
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
			// Throws NullPointerException with this message when the getter returns null, on every
			// get() since nothing is cached.
			return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Adapts appComponent.rxErrorHandler() for the presenter, with the same per-call null check.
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
	 * Adapts appComponent.appManager() as Provider<AppManager>, the type the presenter factory
	 * receives in its last argument.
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
	 * Adapts appComponent.repositoryManager() as Provider<IRepositoryManager>, passed first to the
	 * model factory.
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
	 * Adapts appComponent.gson(); only the model factory receives it.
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

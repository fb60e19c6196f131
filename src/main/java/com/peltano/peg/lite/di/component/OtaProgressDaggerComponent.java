package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.ScreenContract;
import com.peltano.peg.lite.mvp.model.OtaProgressModel;
import com.peltano.peg.lite.mvp.model.OtaProgressModelFactory;
import com.peltano.peg.lite.mvp.presenter.OtaProgressPresenter;
import com.peltano.peg.lite.mvp.presenter.OtaProgressPresenterFactory;
import com.peltano.peg.lite.mvp.ui.activity.OtaProgressActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the firmware progress activity's presenter from the app-wide component and a bound
 * ScreenContract.View2. Model and presenter are cached per component instance.
 */
@SuppressWarnings("unchecked")
public final class OtaProgressDaggerComponent implements OtaProgressComponent {

	private Provider<OtaProgressModel> otaProgressModelProvider;

	private Provider<ScreenContract.View2> viewProvider;

	private Provider<OtaProgressPresenter> presenterProvider;

	private OtaProgressDaggerComponent(Builder builder) {
		initialize(builder);
	}

	public static OtaProgressComponent.Builder builder() {
		return new Builder();
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void initialize(final Builder builder) {
		ApplicationProvider applicationProvider = new ApplicationProvider(builder.appComponent);
		this.otaProgressModelProvider = DoubleCheck.provider(OtaProgressModelFactory.create(new RepositoryManagerProvider(builder.appComponent), new GsonProvider(builder.appComponent), applicationProvider));
		this.viewProvider = InstanceFactory.create(builder.view);
		this.presenterProvider = DoubleCheck.provider(OtaProgressPresenterFactory.create((Provider) otaProgressModelProvider, viewProvider, new ErrorHandlerProvider(builder.appComponent), applicationProvider, new ImageLoaderProvider(builder.appComponent), new AppManagerProvider(builder.appComponent)));
	}

	@Override
	public void inject(OtaProgressActivity activity) {
		com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
	}

	private static final class Builder implements OtaProgressComponent.Builder {
		private ScreenContract.View2 view;

		private AppComponent appComponent;

		private Builder() {}

		@Override
		public OtaProgressComponent.Builder view(ScreenContract.View2 view) {
			this.view = Preconditions.checkNotNull(view);
			return this;
		}

		@Override
		public OtaProgressComponent.Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		@Override
		public OtaProgressComponent build() {
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			if (view == null) {
				throw new IllegalStateException(ScreenContract.View2.class.getCanonicalName() + " must be set");
			}
			return new OtaProgressDaggerComponent(this);
		}
	}

	/**
	 * Not cached: every get() asks appComponent again, and a null result throws
	 * NullPointerException with the message below. The same holds for every wrapper in this class.
	 */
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

	private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
		private final AppComponent appComponent;

		ErrorHandlerProvider(AppComponent appComponent) {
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
}

/*
 * Implements OtaProgressComponent. The Builder takes a ScreenContract.View2 and an AppComponent,
 * and build() checks both. initialize wires an OtaProgressModel provider into the presenter
 * factory alongside the AppComponent services. inject() fetches the presenter and assigns it to
 * the activity's base-class member.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.ScreenContract;
import com.peltano.peg.lite.mvp.model.OtaProgressModel;
import com.peltano.peg.lite.mvp.model.OtaProgressModelFactory;
import com.peltano.peg.lite.mvp.presenter.OtaProgressPresenter;
import com.peltano.peg.lite.mvp.presenter.OtaProgressPresenterFactory;
import com.peltano.peg.lite.mvp.ui.activity.OtaProgressActivity;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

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

	/**
	 * The model provider must be assigned before the presenter factory is created, because the
	 * factory keeps the reference it receives at that moment.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private void initialize(final Builder builder) {
		// Shared by both factories, so the Application provider is obtained once.
		Provider<Application> applicationProvider = AppComponentProviders.application(builder.appComponent);
		this.otaProgressModelProvider = DoubleCheck.provider(OtaProgressModelFactory.create(AppComponentProviders.repositoryManager(builder.appComponent), AppComponentProviders.gson(builder.appComponent), applicationProvider));
		// The view was checked non-null by the builder, so this provider always returns that same
		// object.
		this.viewProvider = InstanceFactory.create(builder.view);
		// The raw cast passes the model provider without matching generics. The arguments follow
		// the factory's order: model, view, error handler, application, image loader, app manager.
		this.presenterProvider = DoubleCheck.provider(OtaProgressPresenterFactory.create((Provider) otaProgressModelProvider, viewProvider, AppComponentProviders.rxErrorHandler(builder.appComponent), applicationProvider, AppComponentProviders.imageLoader(builder.appComponent), AppComponentProviders.appManager(builder.appComponent)));
	}

	@Override
	public void inject(OtaProgressActivity activity) {
		// Each call hands the same cached presenter to the activity passed in.
		com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
	}

	private static final class Builder implements OtaProgressComponent.Builder {
		private ScreenContract.View2 view;

		private AppComponent appComponent;

		/**
		 * Private constructor: Builder instances come only from builder().
		 */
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
			// Fails with an IllegalStateException naming whichever input was never set, checking
			// the AppComponent first.
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			if (view == null) {
				throw new IllegalStateException(ScreenContract.View2.class.getCanonicalName() + " must be set");
			}
			return new OtaProgressDaggerComponent(this);
		}
	}

}

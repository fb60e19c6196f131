package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.StubContract;
import com.peltano.peg.lite.mvp.model.TermServiceModel;
import com.peltano.peg.lite.mvp.model.TermServiceModelFactory;
import com.peltano.peg.lite.mvp.presenter.TermServicePresenter;
import com.peltano.peg.lite.mvp.presenter.TermServicePresenterFactory;
import com.peltano.peg.lite.mvp.ui.activity.TermServiceActivity;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.d;
import dagger.internal.g;
import dagger.internal.n;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the terms of service screen. Each build() yields one instance holding its own providers,
 * fed by the app component and the single view given to the builder.
 */
@SuppressWarnings("unchecked")
public final class DaggerTermServiceComponent implements TermServiceComponent {

    private ArmsUtilsProvider armsUtilsProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private Provider<TermServiceModel> modelProvider;

    private Provider<StubContract.View2> viewProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private Provider<TermServicePresenter> presenterProvider;

    /**
     * Only reached from Builder.build() after both inputs were checked, so initialize never
     * receives a null app component or view.
     */
    private DaggerTermServiceComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a new builder on every call, so separate builds share no state.
     */
    public static TermServiceComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each factory receives the provider fields as they are at the moment of
     * the call, so the model's three inputs and the presenter's six must already be assigned.
     * Moving a factory call above its inputs would pass null.
     */
    private void initialize(final Builder builder) {
        this.armsUtilsProvider = new ArmsUtilsProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The same application provider feeds both the model and the presenter.
        this.modelProvider = d.a(TermServiceModelFactory
                .create(armsUtilsProvider, gsonProvider, applicationProvider));
        // The view comes from the builder as given, not from the app component.
        this.viewProvider = g.a(builder.viewModule);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // Model and presenter go through d.a; the app component providers above do not.
        this.presenterProvider = d.a(
                TermServicePresenterFactory.createFactory(
                        modelProvider,
                        viewProvider,
                        errorHandlerProvider,
                        applicationProvider,
                        imageLoaderProvider,
                        repositoryManagerProvider));
    }

    @Override
    public void inject(TermServiceActivity activity) {
        // The instance returned by injectActivity is discarded here.
        injectActivity(activity);
    }

    private TermServiceActivity injectActivity(TermServiceActivity instance) {
        // The presenter is the only member set on this activity.
        com.jess.arms.base.d.a(
                instance, (TermServicePresenter) presenterProvider.get());
        return instance;
    }

    private static final class Builder implements TermServiceComponent.Builder {
        private com.jess.arms.a.a.a_2 appComponent;

        private StubContract.View2 viewModule;

        @Override
        public TermServiceComponent.Builder viewModule(StubContract.View2 modelView) {
            return setViewModule(modelView);
        }

        @Override
        public TermServiceComponent.Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            return setAppComponent(appComponent);
        }

        @Override
        public TermServiceComponent build() {
            // App component is checked before the view, so if both are missing the message names
            // only the app component type.
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
            }
            if (viewModule == null) {
                throw new IllegalStateException(StubContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerTermServiceComponent(this);
        }

        /**
         * A second call replaces the earlier value. Both setters return this so calls can be
         * chained.
         */
        public Builder setViewModule(StubContract.View2 view) {
            this.viewModule = n.a(view);
            return this;
        }

        public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = n.a(appComponent);
            return this;
        }

    }

    /**
     * Calls appComponent.c() on every get() rather than keeping the first result.
     */
    private static class ArmsUtilsProvider implements Provider<com.jess.arms.b.j> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ArmsUtilsProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.j get() {
            return n.a(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls appComponent.g() on every get().
     */
    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.a.a.a_2 appComponent;

        GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return n.a(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls appComponent.a() on every get(). Shared by the model and the presenter.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return n.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls appComponent.d() on every get().
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return n.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls appComponent.e() on every get().
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return n.a(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls appComponent.b() on every get().
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.b.d> {
        private final com.jess.arms.a.a.a_2 appComponent;

        RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.d get() {
            return n.a(appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }
}

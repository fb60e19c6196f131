/*
 * Assembles the objects SystemMessageDetailActivity needs from an AppComponent and a
 * MarkReadContract.View2 instance. builder() returns a builder that must receive both inputs
 * before build(), which validates them and lets the private constructor run initialize().
 * initialize() wraps AppComponent accessors in provider classes and chains them into a memoized
 * model provider feeding a memoized presenter provider. inject() resolves that presenter and
 * stores it on the activity. Because the caches belong to the component instance, each inject() on
 * one component yields the same presenter.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.MarkReadContract;
import com.peltano.peg.lite.mvp.model.SystemMessageDetailModel;
import com.peltano.peg.lite.mvp.model.SystemMessageDetailModelFactory;
import com.peltano.peg.lite.mvp.presenter.SystemMessageDetailPresenter;
import com.peltano.peg.lite.mvp.presenter.SystemMessageDetailPresenterFactory;
import com.peltano.peg.lite.mvp.ui.activity.SystemMessageDetailActivity;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The unchecked suppression covers the raw Provider cast applied to the model provider in
 * initialize().
 */
@SuppressWarnings("unchecked")
public final class DaggerSystemMessageDetailComponent implements SystemMessageDetailComponent {

    /**
     * Provides the IRepositoryManager from appComponent.repositoryManager() to the model factory.
     */
    private ArmsUtilsProvider armsUtilsProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * Memoized, so at most one model exists per component, and the presenter is built with that
     * one.
     */
    private Provider<SystemMessageDetailModel> modelProvider;

    /**
     * Returns the builder's view object unchanged on each get().
     */
    private Provider<MarkReadContract.View2> viewProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    /**
     * Hands appComponent.appManager() to the presenter factory as its last argument.
     */
    private RepositoryManagerProvider repositoryManagerProvider;

    /**
     * The first get() builds the presenter, and later calls return the cached instance.
     */
    private Provider<SystemMessageDetailPresenter> presenterProvider;

    /**
     * Only Builder.build() calls this, after its null checks.
     */
    private DaggerSystemMessageDetailComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Set appComponent and viewModule on the returned builder before build(); either one missing
     * leads to IllegalStateException.
     */
    public static SystemMessageDetailComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each provider field is assigned before it is passed to a factory, because factories keep the
     * reference they receive. Swapping the model and presenter lines would give the presenter
     * factory a null model provider.
     */
    private void initialize(final Builder builder) {
        this.armsUtilsProvider = new ArmsUtilsProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck makes every get() return the same model, including under concurrent calls.
        this.modelProvider = DoubleCheck.provider(SystemMessageDetailModelFactory
                .create(armsUtilsProvider, gsonProvider, applicationProvider));
        // build() guarantees the wrapped view is non-null.
        this.viewProvider = InstanceFactory.create(builder.viewModule);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // None of these providers is resolved yet, so AppComponent accessors first run when
        // inject() requests the presenter.
        this.presenterProvider = DoubleCheck.provider(
                SystemMessageDetailPresenterFactory.createFactory(
                        (Provider) modelProvider,
                        viewProvider,
                        errorHandlerProvider,
                        applicationProvider,
                        imageLoaderProvider,
                        repositoryManagerProvider));
    }

    @Override
    public void inject(SystemMessageDetailActivity activity) {
        // The activity is modified in place, which is why the return value is unused.
        injectActivity(activity);
    }

    private SystemMessageDetailActivity injectActivity(SystemMessageDetailActivity instance) {
        // Resolving the presenter builds the model on first use.
        // BaseActivity_MembersInjector.injectMPresenter then stores the presenter on the activity.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(
                instance, (SystemMessageDetailPresenter) presenterProvider.get());
        return instance;
    }

    /**
     * Gathers the required inputs. Setters reject null straight away, and build() rejects unset
     * inputs.
     */
    private static final class Builder implements SystemMessageDetailComponent.Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private MarkReadContract.View2 viewModule;

        @Override
        public SystemMessageDetailComponent.Builder viewModule(MarkReadContract.View2 modelView) {
            return setViewModule(modelView);
        }

        @Override
        public SystemMessageDetailComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        @Override
        public SystemMessageDetailComponent build() {
            // The order of the checks decides the message: with neither input set, AppComponent is
            // reported.
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            if (viewModule == null) {
                throw new IllegalStateException(MarkReadContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerSystemMessageDetailComponent(this);
        }

        public Builder setViewModule(MarkReadContract.View2 view) {
            // checkNotNull throws NullPointerException here for a null view, earlier than the
            // check in build().
            this.viewModule = Preconditions.checkNotNull(view);
            return this;
        }

        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

    }

    /**
     * Calls appComponent.repositoryManager() on every get() rather than keeping the first result.
     */
    private static class ArmsUtilsProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ArmsUtilsProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // Converts a null from the app component into a NullPointerException with this message
            // at the moment of use.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls appComponent.gson() on every get().
     */
    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls appComponent.application() on every get(). Shared by the model and the presenter.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls appComponent.rxErrorHandler() on every get().
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls appComponent.imageLoader() on every get().
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls appComponent.appManager() on every get().
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}

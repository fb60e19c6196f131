/*
 * Wires the objects that TimeToAdjustFragment needs. A Builder collects a TimeToAdjustModule and
 * an AppComponent, and build() checks that both are present. initialize() then chains providers
 * from app-wide services, through the concrete model and the module-supplied model and view, up to
 * TimeToAdjustPresenter. inject() pulls the presenter and stores it in the fragment's base-class
 * field. The model, module model, view and presenter providers are wrapped in DoubleCheck, so each
 * is built once per component instance and then shared. The other providers ask the AppComponent
 * again on every get().
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.di.module.ActivityViewFactory;
import com.peltano.peg.lite.di.module.TimeToAdjustModule;
import com.peltano.peg.lite.di.module.TimeToAdjustModule_ProvideModelFactory;
import com.peltano.peg.lite.mvp.contract.OpaqueContract;
import com.peltano.peg.lite.mvp.model.TimeToAdjustModel;
import com.peltano.peg.lite.mvp.model.TimeToAdjustModelFactory;
import com.peltano.peg.lite.mvp.presenter.TimeToAdjustPresenter;
import com.peltano.peg.lite.mvp.presenter.TimeToAdjustPresenterFactory;
import com.peltano.peg.lite.mvp.ui.fragment.TimeToAdjustFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unused")
public final class DaggerTimeToAdjustComponent implements TimeToAdjustComponent{
    /**
     * Each provider field is assigned once in initialize() and afterwards only read, by later
     * factories and by injection.
     */
    private GsonProvider gsonProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Holds the concrete model built from the repository manager, Gson and Application. It feeds
     * the module's model provider below, not the presenter directly.
     */
    private Provider<TimeToAdjustModel> timeToAdjustModelProvider;
    private Provider<OpaqueContract.Model> provideModelProvider;
    private Provider<OpaqueContract.View2> provideViewProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<TimeToAdjustPresenter> timeToAdjustPresenterProvider;

    /**
     * Private, so instances come only from Builder.build(), which has already rejected a missing
     * module or AppComponent.
     */
    private DaggerTimeToAdjustComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * The only entry point; returns a fresh builder with neither input set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each factory keeps the provider objects it is given. A field must be
     * assigned before any line that passes it on, or that factory would hold null and fail on its
     * first get().
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider =
                new GsonProvider(builder.appComponent);
        this.applicationProvider =
                new ApplicationProvider(builder.appComponent);
        // DoubleCheck caches the first result, so every later get() on this component returns the
        // same TimeToAdjustModel.
        this.timeToAdjustModelProvider =
                DoubleCheck.provider(
                        TimeToAdjustModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module turns the concrete model into the OpaqueContract.Model the presenter expects.
        // Both the wrapper and the inner provider cache, so one model instance backs it.
        this.provideModelProvider =
                DoubleCheck.provider(
                        TimeToAdjustModule_ProvideModelFactory.create(
                                builder.timeToAdjustModule, timeToAdjustModelProvider));
        // The view comes from the module itself rather than from AppComponent, which is one reason
        // build() insists on the module.
        this.provideViewProvider =
                DoubleCheck.provider(ActivityViewFactory.create(builder.timeToAdjustModule));
        this.errorHandlerProvider =
                new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider =
                new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider =
                new AppManagerProvider(builder.appComponent);
        // The presenter receives six providers. applicationProvider is the same object already
        // passed to the model factory, so both read the Application through one AppComponent.
        this.timeToAdjustPresenterProvider =
                DoubleCheck.provider(
                        TimeToAdjustPresenterFactory.create(
                                provideModelProvider,
                                provideViewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(TimeToAdjustFragment timeToAdjustFragment) {
        injectTimeToAdjustFragment(timeToAdjustFragment);
    }

    private TimeToAdjustFragment injectTimeToAdjustFragment(TimeToAdjustFragment instance) {
        // The first get() here builds the whole cached chain, from model to presenter. A later
        // inject() on another fragment from the same component receives that same presenter.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, timeToAdjustPresenterProvider.get());
        return instance;
    }

    /**
     * Adapts AppComponent.repositoryManager() to a Provider without caching. get() throws
     * NullPointerException if the AppComponent returns null, so null never reaches the model. The
     * other nested providers below follow the same pattern, each for its own AppComponent method.
     */
    private static final class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
    private static final class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the two required inputs. Each setter rejects null at once with NullPointerException
     * and returns this for chaining. Calling a setter again overwrites the earlier value.
     */
    public static final class Builder{
        private TimeToAdjustModule timeToAdjustModule;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        public Builder timeToAdjustModule(TimeToAdjustModule timeToAdjustModule){
            this.timeToAdjustModule = Preconditions.checkNotNull(timeToAdjustModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming the first missing input, checking the module before
         * the AppComponent. For example, a builder given only an AppComponent reports
         * TimeToAdjustModule.
         */
        public TimeToAdjustComponent build(){
            if (timeToAdjustModule == null) {
                throw new IllegalStateException(TimeToAdjustModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTimeToAdjustComponent(this);
        }
    }
}

/*
 * Wires the presenter for UserQuestActivity. The Builder takes an AppComponent and an
 * UpdateContract.View2, and build() checks that both are set. initialize() builds a cached
 * UserQuestModel from AppComponent services and wraps the given view. It combines these with the
 * error handler, Application, image loader and app manager into a cached UserQuestPresenter.
 * inject() stores that presenter in the activity through the base-class injector. The view comes
 * straight from the builder, so no module object is involved.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.UpdateContract;
import com.peltano.peg.lite.mvp.model.UserQuestModel;
import com.peltano.peg.lite.mvp.model.UserQuestModelFactory;
import com.peltano.peg.lite.mvp.presenter.UserQuestPresenter;
import com.peltano.peg.lite.mvp.presenter.UserQuestPresenterFactory;
import com.peltano.peg.lite.mvp.ui.activity.UserQuestActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unused")
public final class DaggerUserQuestComponent implements UserQuestComponent{
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Cached model, built once from the repository manager, Gson and Application. It reaches the
     * presenter factory through a raw Provider.
     */
    private Provider<UserQuestModel> userQuestModelProvider;
    /**
     * Wraps the exact view instance given to the builder.
     */
    private Provider<UpdateContract.View2> viewProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<UserQuestPresenter> userQuestPresenterProvider;

    /**
     * Private, so construction happens only after build() has confirmed both inputs.
     */
    private DaggerUserQuestComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns the interface type; the concrete Builder is private.
     */
    public static UserQuestComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned before the factories that take them, since each factory keeps the
     * provider reference it receives.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider =
                new GsonProvider(builder.appComponent);
        this.applicationProvider =
                new ApplicationProvider(builder.appComponent);
        this.userQuestModelProvider =
                DoubleCheck.provider(
                        UserQuestModelFactory.create(
                                repositoryManagerProvider,
                                gsonProvider,
                                applicationProvider));
        // Not wrapped in DoubleCheck because it already holds one fixed instance; every get()
        // returns the view passed to the builder.
        this.viewProvider =
                InstanceFactory.create(builder.view);
        this.errorHandlerProvider =
                new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider =
                new ImageLoaderProvider(
                        builder.appComponent);
        this.appManagerProvider =
                new AppManagerProvider(
                        builder.appComponent);
        // The raw cast passes the UserQuestModel provider without compile-time generic checking
        // against the factory's parameter type.
        this.userQuestPresenterProvider =
                DoubleCheck.provider(
                        UserQuestPresenterFactory.create(
                                (Provider) userQuestModelProvider,
                                viewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(UserQuestActivity activity) {
        injectUserQuestActivity(activity);
    }

    private UserQuestActivity injectUserQuestActivity(UserQuestActivity instance) {
        // The first get() builds the model and presenter. Any later inject() on this component
        // receives the same presenter instance.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, userQuestPresenterProvider.get());
        return instance;
    }

    /**
     * Like the other nested providers, calls its AppComponent method on every get() and throws
     * NullPointerException when that method returns null.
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
     * Private, reached only through builder(). Setters may be called in any order, and each
     * rejects null at once.
     */
    private static final class Builder implements UserQuestComponent.Builder{
        private com.jess.arms.di.component.AppComponent appComponent;
        private UpdateContract.View2 view;

        private Builder() {
        }

        @Override
        public Builder view(UpdateContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Checks the AppComponent before the view and throws IllegalStateException naming the
         * first missing type. For example, a builder given only a view reports AppComponent.
         */
        @Override
        public UserQuestComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(UpdateContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerUserQuestComponent(this);
        }

        /**
         * Stores a non-null AppComponent, replacing any earlier one, and returns this for
         * chaining.
         */
        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

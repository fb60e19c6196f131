/*
 * Builds the presenter for FaqActivity and injects it. The Builder needs an AppComponent and an
 * EmptyViewContract.View2, and build() refuses to proceed without either. initialize() wraps
 * AppComponent services in small provider classes, passes three of them to the FAQ model factory,
 * and passes the model provider, the view and the remaining services to the presenter factory.
 * Both the model and the presenter are memoized, so every activity injected by one component
 * instance receives the same presenter.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.EmptyViewContract;
import com.peltano.peg.lite.mvp.model.FaqModel;
import com.peltano.peg.lite.mvp.model.FaqModelFactory;
import com.peltano.peg.lite.mvp.presenter.FaqPresenter;
import com.peltano.peg.lite.mvp.presenter.FaqPresenterFactory;
import com.peltano.peg.lite.mvp.ui.activity.FaqActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FaqComponent implements FaqComponent2 {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * DoubleCheck builds the model from the repository manager, Gson and Application on the first
     * get() only.
     */
    private Provider<FaqModel> faqModelProvider;
    /**
     * Always returns the view object that was passed to the builder.
     */
    private Provider<EmptyViewContract.View2> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Lazily created and then shared by every inject() call on this component.
     */
    private Provider<FaqPresenter> faqPresenterProvider;

    /**
     * Reachable only through Builder.build(), which has already confirmed that both inputs are
     * non-null.
     */
    private FaqComponent(Builder builder) {
        initialize(builder);
    }

    public static FaqComponent2.Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before any factory that takes it, since a factory receives the
     * field's current value. The Application provider is shared by the model and the presenter.
     */
    private void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        faqModelProvider = DoubleCheck.provider(FaqModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        viewProvider = InstanceFactory.create(builder.view);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter gets the model provider rather than a model, together with the view and
        // four AppComponent services.
        faqPresenterProvider = DoubleCheck.provider(FaqPresenterFactory.create((Provider) faqModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(FaqActivity activity) {
        injectFaqActivity(activity);
    }

    /**
     * Stores the memoized presenter in the activity's mPresenter through the base activity
     * injector; the first call here creates the presenter.
     */
    private FaqActivity injectFaqActivity(FaqActivity activity) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, faqPresenterProvider.get());
        return activity;
    }

    /**
     * Like its siblings below, this provider asks the AppComponent again on each get(). A null
     * result throws a NullPointerException with the message shown instead of passing null on.
     */
    private static class AppManagerProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public Object get() {
            return provide();
        }

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public com.jess.arms.integration.AppManager provide() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public Object get() {
            return provide();
        }

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public com.jess.arms.http.imageloader.ImageLoader provide() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public Object get() {
            return provide();
        }

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public RxErrorHandler provide() {
            // The error handler goes only to the presenter factory, not to the model.
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public Object get() {
            return provide();
        }

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Application provide() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public Object get() {
            return provide();
        }

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public com.google.gson.Gson provide() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public Object get() {
            return provide();
        }

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public com.jess.arms.integration.IRepositoryManager provide() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Holds the inputs until build(). The setters throw at once on null, so build() only has to
     * catch inputs that were never set.
     */
    private static final class Builder implements FaqComponent2.Builder {
        private com.jess.arms.di.component.AppComponent appComponent;
        private EmptyViewContract.View2 view;

        @Override
        public FaqComponent2 build() {
            // AppComponent is validated first, so when both inputs are missing the exception
            // reports AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(EmptyViewContract.View2.class.getCanonicalName() + " must be set");
            }
            // The builder's fields are read once in initialize(), so later changes to the builder
            // do not affect the built component.
            return new FaqComponent(this);
        }

        /**
         * Returns this builder so calls can be chained, and rejects null before storing it.
         */
        public Builder view(EmptyViewContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

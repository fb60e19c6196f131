/*
 * Assembles the objects SystemMessageActivity needs from an AppComponent and a
 * MessageContract.View2 instance. A caller takes the builder from builder(), sets both inputs, and
 * calls build(), which checks them before the private constructor runs initialize(). initialize()
 * wraps AppComponent accessors in provider classes, chains them into cached model and presenter
 * providers, and adds a cached list adapter from SystemMessageModule. inject() then places the
 * presenter and then the adapter on the activity. All three cached objects are held per component
 * instance, so repeated inject() calls on one component reuse them.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.peltano.peg.lite.di.module.SystemMessageModule_ProvideAdapterFactory;
import com.peltano.peg.lite.mvp.contract.MessageContract;
import com.peltano.peg.lite.mvp.model.SystemMessageModel;
import com.peltano.peg.lite.mvp.model.SystemMessageModelFactory;
import com.peltano.peg.lite.mvp.model.entity.MessageData;
import com.peltano.peg.lite.mvp.presenter.SystemMessagePresenter;
import com.peltano.peg.lite.mvp.presenter.SystemMessagePresenterFactory;
import com.peltano.peg.lite.mvp.ui.activity.SystemMessageActivity;
import com.peltano.peg.lite.mvp.ui.activity.SystemMessageActivityMembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The unchecked suppression covers the raw Provider cast of the model provider passed to the
 * presenter factory.
 */
@SuppressWarnings("unchecked")
public final class DaggerSystemMessageComponent implements SystemMessageComponent {

    /**
     * Gives the model factory the IRepositoryManager returned by appComponent.repositoryManager().
     */
    private ArmsUtilsProvider armsUtilsProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * DoubleCheck memoizes the model, so the presenter factory always receives one model per
     * component.
     */
    private Provider<SystemMessageModel> modelProvider;

    /**
     * Returns the same view object, the one given to the builder, on every get().
     */
    private Provider<MessageContract.View2> viewProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    /**
     * Supplies appComponent.appManager() as the presenter factory's final argument.
     */
    private RepositoryManagerProvider repositoryManagerProvider;

    private Provider<SystemMessagePresenter> presenterProvider;

    /**
     * Cached adapter for MessageData rows; one instance per component is injected into the
     * activity.
     */
    private Provider<BaseQuickAdapter<MessageData, BaseViewHolder>> adapterProvider;

    /**
     * Reachable only from Builder.build(), after both inputs have passed their null checks.
     */
    private DaggerSystemMessageComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Both appComponent and viewModule must be set on the returned builder before build(), or it
     * throws IllegalStateException.
     */
    public static SystemMessageComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Fields are assigned before the factories that capture them; reordering would pass a
     * still-null provider into a factory. Nothing is resolved here, so AppComponent is first
     * called during inject().
     */
    private void initialize(final Builder builder) {
        this.armsUtilsProvider = new ArmsUtilsProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck caches the model factory's result, so every get() returns one instance, even
        // across threads.
        this.modelProvider = DoubleCheck.provider(SystemMessageModelFactory
                .create(armsUtilsProvider, gsonProvider, applicationProvider));
        this.viewProvider = InstanceFactory.create(builder.viewModule);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // The presenter is memoized the same way, so one presenter serves every inject() on this
        // component.
        this.presenterProvider = DoubleCheck.provider(
                SystemMessagePresenterFactory.createFactory(
                        (Provider) modelProvider,
                        viewProvider,
                        errorHandlerProvider,
                        applicationProvider,
                        imageLoaderProvider,
                        repositoryManagerProvider));
        // create() takes no providers, so the adapter depends on nothing from AppComponent or the
        // view.
        this.adapterProvider = DoubleCheck.provider(SystemMessageModule_ProvideAdapterFactory.create());
    }

    @Override
    public void inject(SystemMessageActivity activity) {
        // Injection mutates the given activity, so the value returned by injectActivity is
        // ignored.
        injectActivity(activity);
    }

    private SystemMessageActivity injectActivity(SystemMessageActivity instance) {
        // The first get() builds the model and then the presenter, which
        // BaseActivity_MembersInjector.injectMPresenter places on the activity.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(
                instance, (SystemMessagePresenter) presenterProvider.get());
        // Runs after the presenter is injected. On this component the cached adapter is the same
        // object on every call.
        SystemMessageActivityMembersInjector.injectAdapter(
                instance, adapterProvider.get());
        return instance;
    }

    /**
     * Holds the two required inputs. Setters fail on null immediately, and build() fails on any
     * input left unset.
     */
    private static final class Builder implements SystemMessageComponent.Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private MessageContract.View2 viewModule;

        @Override
        public SystemMessageComponent.Builder viewModule(MessageContract.View2 modelView) {
            return setViewModule(modelView);
        }

        @Override
        public SystemMessageComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        @Override
        public SystemMessageComponent build() {
            // AppComponent is checked first, so when both inputs are missing only its name appears
            // in the message.
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            if (viewModule == null) {
                throw new IllegalStateException(MessageContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerSystemMessageComponent(this);
        }

        public Builder setViewModule(MessageContract.View2 view) {
            // Preconditions.checkNotNull throws NullPointerException for a null view at this
            // point, before build().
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
            // A null from the app component becomes a NullPointerException with this message when
            // the dependency is requested.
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

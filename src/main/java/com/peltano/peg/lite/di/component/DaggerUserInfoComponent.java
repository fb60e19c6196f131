/*
 * Wires the presenter for UserInfoActivity. The Builder takes a PermissionModule, stored in a
 * field named userInfoModule, and an AppComponent. initialize() chains AppComponent-backed
 * providers into a concrete UserInfoModel and passes it through the module to get the
 * UploadPictureContract model. The view and an RxPermissions object also come from the module. All
 * of these feed UserInfoPresenter, which inject() places in the activity's base-class presenter
 * field. The model, module-derived and presenter providers are cached, so each object is built
 * once per component instance.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.di.module.PermissionFactory;
import com.peltano.peg.lite.di.module.UserInfoModelFactory;
import com.peltano.peg.lite.di.module.ViewFactory;
import com.peltano.peg.lite.mvp.contract.UploadPictureContract;
import com.peltano.peg.lite.mvp.model.UserInfoModel;
import com.peltano.peg.lite.mvp.presenter.UserInfoPresenter;
import com.peltano.peg.lite.mvp.presenter.UserInfoPresenterFactory;
import com.peltano.peg.lite.mvp.ui.activity.UserInfoActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unused")
public final class DaggerUserInfoComponent implements UserInfoComponent{
    private GsonProvider gsonProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private ApplicationProvider applicationProvider;
    private Provider<UserInfoModel> userInfoModelProvider;
    /**
     * Holds the module's adaptation of the concrete model; this, not userInfoModelProvider, is
     * what the presenter receives.
     */
    private Provider<UploadPictureContract.Model> provideModelProvider;
    private Provider<UploadPictureContract.View2> provideViewProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<RxPermissions> rxPermissionsProvider;
    private Provider<UserInfoPresenter> userInfoPresenterProvider;

    private DaggerUserInfoComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a fresh builder with neither the module nor the AppComponent set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows dependencies: every provider is created before the factory that
     * captures it. The module-based providers read builder.userInfoModule, which build() has
     * already checked is non-null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // This UserInfoModelFactory is the one from the model package and takes the repository
        // manager, Gson and Application. The next statement uses the module-package factory with
        // the same simple name, hence the fully qualified name here.
        this.userInfoModelProvider =
                DoubleCheck.provider(
                        com.peltano.peg.lite.mvp.model.UserInfoModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // Module step: adapts the cached concrete model to UploadPictureContract.Model, using the
        // PermissionModule instance from the builder.
        this.provideModelProvider =
                DoubleCheck.provider(
                        UserInfoModelFactory.create(
                                builder.userInfoModule, userInfoModelProvider));
        // The view comes from the module and is cached. The permissions factory and the presenter
        // factory below both receive this same provider.
        this.provideViewProvider =
                DoubleCheck.provider(ViewFactory.create(builder.userInfoModule));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // RxPermissions is built from the module and the cached view, so it is tied to the same
        // view the presenter gets.
        this.rxPermissionsProvider =
                DoubleCheck.provider(
                        PermissionFactory.create(builder.userInfoModule, provideViewProvider));
        // The presenter takes seven providers. rxPermissionsProvider must already be assigned,
        // since it is the last argument here.
        this.userInfoPresenterProvider =
                DoubleCheck.provider(
                        UserInfoPresenterFactory.create(
                                provideModelProvider,
                                provideViewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider,
                                rxPermissionsProvider));
    }

    @Override
    public void inject(UserInfoActivity activity) {
        injectUserInfoActivity(activity);
    }

    private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
        // The first get() builds the full chain. Later inject() calls on this component hand out
        // the same presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, userInfoPresenterProvider.get());
        return instance;
    }


    /**
     * Like the nested providers after it, forwards each get() to one AppComponent method without
     * caching. Throws NullPointerException if that method returns null.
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
     * The field and setter are named userInfoModule but hold a PermissionModule. build() checks
     * the module before the AppComponent and reports the missing type by its canonical name.
     */
    public static final class Builder{
        private com.peltano.peg.lite.di.module.PermissionModule userInfoModule;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {

        }

        /**
         * Rejects null at once with NullPointerException. Calling again replaces the stored
         * module.
         */
        public Builder userInfoModule(com.peltano.peg.lite.di.module.PermissionModule permissionModule) {
            this.userInfoModule = Preconditions.checkNotNull(permissionModule);
            return this;
        }

        /**
         * Same rule as the module setter: null is rejected and the returned builder allows
         * chaining.
         */
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public UserInfoComponent build(){
            if (userInfoModule == null) {
                throw new IllegalStateException(com.peltano.peg.lite.di.module.PermissionModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerUserInfoComponent(this);
        }
    }
}

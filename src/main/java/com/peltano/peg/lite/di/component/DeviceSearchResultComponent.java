/*
 * Builds the object graph for DeviceSearchResultFragment and injects it. A Builder collects an
 * AppComponent and a BluetoothContract.View2, and build() checks that both are set. initialize()
 * then turns them into providers: small nested classes read shared services from the AppComponent
 * and feed the model factory, and the model provider in turn feeds the presenter factory. inject()
 * takes the presenter and a Bluetooth device list adapter from these providers and stores them in
 * the fragment. The model, presenter and adapter are each wrapped in DoubleCheck, so one component
 * instance hands the same three objects to every fragment it injects.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.di.module.BluetoothDeviceAdapterFactory;
import com.peltano.peg.lite.mvp.contract.BluetoothContract;
import com.peltano.peg.lite.mvp.model.DeviceSearchResultFragmentModel;
import com.peltano.peg.lite.mvp.model.DeviceSearchResultFragmentModelFactory;
import com.peltano.peg.lite.mvp.model.entity.MyBluetoothDevice;
import com.peltano.peg.lite.mvp.presenter.DeviceSearchResultFragmentPresenter;
import com.peltano.peg.lite.mvp.presenter.DeviceSearchResultPresenterFactory;
import com.peltano.peg.lite.mvp.ui.fragment.DeviceSearchResultFragment;
import com.peltano.peg.lite.mvp.ui.fragment.DeviceSearchResultFragment_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeviceSearchResultComponent implements DeviceSearchResultComponent2 {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Memoized by DoubleCheck, so the model is built on the first get() and reused for the life of
     * this component.
     */
    private Provider<DeviceSearchResultFragmentModel> deviceSearchResultFragmentModelProvider;
    /**
     * Wraps the exact view given to the builder, so every get() returns that same object.
     */
    private Provider<BluetoothContract.View2> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Nothing is created when the component is built; the presenter is made on the first get() and
     * shared after that.
     */
    private Provider<DeviceSearchResultFragmentPresenter> deviceSearchResultFragmentPresenterProvider;
    private Provider<BaseQuickAdapter<MyBluetoothDevice, BaseViewHolder>> adapterProvider;

    /**
     * Private, so builder() and Builder.build() are the only way in, and both required inputs are
     * checked before initialize() reads them.
     */
    private DeviceSearchResultComponent(Builder builder) {
        initialize(builder);
    }

    public static DeviceSearchResultComponent2.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each provider must already be assigned before it is handed to a factory,
     * because a factory receives whatever the field holds at that moment. applicationProvider is
     * created once and passed to both the model factory and the presenter factory.
     */
    private void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        deviceSearchResultFragmentModelProvider = DoubleCheck.provider(DeviceSearchResultFragmentModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        viewProvider = InstanceFactory.create(builder.view);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter depends on the model, view, error handler, Application, image loader and
        // app manager providers; DoubleCheck defers its creation until the first get().
        deviceSearchResultFragmentPresenterProvider = DoubleCheck.provider(DeviceSearchResultPresenterFactory.create((Provider) deviceSearchResultFragmentModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        // The adapter needs nothing from the AppComponent, so its factory takes no arguments, yet
        // it is still memoized per component.
        adapterProvider = DoubleCheck.provider(BluetoothDeviceAdapterFactory.create());
    }

    @Override
    public void inject(DeviceSearchResultFragment fragment) {
        injectDeviceSearchResultFragment(fragment);
    }

    /**
     * Sets the fragment's mPresenter through the base fragment injector, then sets its adapter.
     * The first call here is what creates the presenter and adapter; later calls on the same
     * component reuse them.
     */
    private DeviceSearchResultFragment injectDeviceSearchResultFragment(DeviceSearchResultFragment fragment) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(fragment, deviceSearchResultFragmentPresenterProvider.get());
        DeviceSearchResultFragment_MembersInjector.injectAdapter(fragment, adapterProvider.get());
        return fragment;
    }

    /**
     * Each nested provider asks the AppComponent for one service on every get() and keeps no copy
     * of it. A null answer fails at once with a NullPointerException that carries the message
     * below.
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

        /**
         * A typed accessor, so callers get an AppManager without casting the raw Object that get()
         * returns.
         */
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

        /**
         * One instance of this provider serves both the model and the presenter factories.
         */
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
     * Collects the two required inputs. The setters reject null at once, and build() rejects any
     * input that was never set.
     */
    private static final class Builder implements DeviceSearchResultComponent2.Builder {
        private com.jess.arms.di.component.AppComponent appComponent;
        private BluetoothContract.View2 view;

        @Override
        public DeviceSearchResultComponent2.Builder setView(BluetoothContract.View2 view) {
            // The interface method delegates to view(), so both ways of setting the view apply the
            // same null check.
            return view(view);
        }

        @Override
        public DeviceSearchResultComponent2.Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            return appComponent(appComponent);
        }

        @Override
        public DeviceSearchResultComponent2 build() {
            // The AppComponent is checked before the view, so when both are missing the exception
            // names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(BluetoothContract.View2.class.getCanonicalName() + " must be set");
            }
            // initialize() reads both builder fields once, so later calls on this builder do not
            // change the component already built.
            return new DeviceSearchResultComponent(this);
        }

        public Builder view(BluetoothContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

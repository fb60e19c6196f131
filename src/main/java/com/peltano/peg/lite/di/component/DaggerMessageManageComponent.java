package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.peltano.peg.lite.di.module.MessageManageModule_ProvideAdapterFactory;
import com.peltano.peg.lite.mvp.contract.MessageListContract2;
import com.peltano.peg.lite.mvp.model.MessageManageModel;
import com.peltano.peg.lite.mvp.model.MessageManageModelFactory;
import com.peltano.peg.lite.mvp.model.entity.MessageData;
import com.peltano.peg.lite.mvp.presenter.MessageManagePresenter;
import com.peltano.peg.lite.mvp.presenter.MessageManagePresenterFactory;
import com.peltano.peg.lite.mvp.ui.activity.MessageManageActivity;
import com.peltano.peg.lite.mvp.ui.activity.MessageManageActivity_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the message centre: model, presenter and adapter are created once per component.
 */
@SuppressWarnings("unchecked")
public final class DaggerMessageManageComponent implements MessageManageComponent {
    private Provider<MessageManageModel> modelProvider;

    private Provider<MessageListContract2.View2> viewProvider;

    private Provider<MessageManagePresenter> presenterProvider;

    private Provider<BaseQuickAdapter<MessageData, BaseViewHolder>> adapterProvider;

    private DaggerMessageManageComponent(Builder builder) {
        initialize(builder);
    }

    public static MessageManageComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void initialize(final Builder builder) {
        AppManagerProvider appManagerProvider = new AppManagerProvider(builder.appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(MessageManageModelFactory.create(
                new RepositoryManagerProvider(builder.appComponent), new GsonProvider(builder.appComponent), applicationProvider));
        this.viewProvider = InstanceFactory.create(builder.view);
        this.presenterProvider = DoubleCheck.provider(MessageManagePresenterFactory.create(
                (Provider) modelProvider, viewProvider, new ErrorHandlerProvider(builder.appComponent),
                applicationProvider, new ImageLoaderProvider(builder.appComponent), appManagerProvider));
        this.adapterProvider = DoubleCheck.provider(MessageManageModule_ProvideAdapterFactory.create());
    }

    @Override
    public void inject(MessageManageActivity activity) {
        injectActivity(activity);
    }

    private MessageManageActivity injectActivity(MessageManageActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        MessageManageActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    private static final class Builder implements MessageManageComponent.Builder {
        private MessageListContract2.View2 view;

        private AppComponent appComponent;

        @Override
        public Builder view(MessageListContract2.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MessageManageComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(MessageListContract2.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerMessageManageComponent(this);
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
}

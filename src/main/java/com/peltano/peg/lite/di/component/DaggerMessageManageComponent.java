/*
 * Builds the presenter and the list adapter of MessageManageActivity from the supplied
 * MessageListContract2.View2 and an AppComponent. Callers set both inputs on the builder returned
 * by builder() and then call build(). initialize wires the model into the presenter and creates
 * the adapter provider. inject() writes the presenter through the base activity injector and the
 * adapter through MessageManageActivity's own injector.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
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

/**
 * Wires the message centre: model, presenter and adapter are created once per component.
 */
@SuppressWarnings("unchecked")
public final class DaggerMessageManageComponent implements MessageManageComponent {
    /**
     * Held in a field, but only the presenter factory reads it.
     */
    private Provider<MessageManageModel> modelProvider;

    private Provider<MessageListContract2.View2> viewProvider;

    private Provider<MessageManagePresenter> presenterProvider;

    private Provider<BaseQuickAdapter<MessageData, BaseViewHolder>> adapterProvider;

    /**
     * Private; only Builder.build() constructs it.
     */
    private DaggerMessageManageComponent(Builder builder) {
        initialize(builder);
    }

    public static MessageManageComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void initialize(final Builder builder) {
        // applicationProvider is kept in a local because both the model factory and the presenter
        // factory take it.
        Provider<AppManager> appManagerProvider = AppComponentProviders.appManager(builder.appComponent);
        Provider<Application> applicationProvider = AppComponentProviders.application(builder.appComponent);
        // The repository manager and Gson providers are built inline because only the model needs
        // them; DoubleCheck defers the model until the presenter first asks for it.
        this.modelProvider = DoubleCheck.provider(MessageManageModelFactory.create(
                AppComponentProviders.repositoryManager(builder.appComponent), AppComponentProviders.gson(builder.appComponent), applicationProvider));
        // The supplied view is returned unchanged on every get().
        this.viewProvider = InstanceFactory.create(builder.view);
        // The raw Provider cast lets the concrete model provider through without generic checking;
        // the unchecked warning is suppressed on initialize.
        this.presenterProvider = DoubleCheck.provider(MessageManagePresenterFactory.create(
                (Provider) modelProvider, viewProvider, AppComponentProviders.rxErrorHandler(builder.appComponent),
                applicationProvider, AppComponentProviders.imageLoader(builder.appComponent), appManagerProvider));
        // The adapter has no dependencies. DoubleCheck keeps the first one, so a second inject on
        // this component reuses the same adapter.
        this.adapterProvider = DoubleCheck.provider(MessageManageModule_ProvideAdapterFactory.create());
    }

    @Override
    public void inject(MessageManageActivity activity) {
        injectActivity(activity);
    }

    private MessageManageActivity injectActivity(MessageManageActivity instance) {
        // The presenter is injected before the adapter; its first get() also creates the model.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        MessageManageActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    /**
     * Private; callers use it through MessageManageComponent.Builder.
     */
    private static final class Builder implements MessageManageComponent.Builder {
        private MessageListContract2.View2 view;

        private AppComponent appComponent;

        @Override
        public Builder view(MessageListContract2.View2 view) {
            // A null view fails immediately with NullPointerException.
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
            // AppComponent is checked first even though the fields are declared in the other
            // order; either missing setter ends in IllegalStateException.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(MessageListContract2.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerMessageManageComponent(this);
        }
    }

}

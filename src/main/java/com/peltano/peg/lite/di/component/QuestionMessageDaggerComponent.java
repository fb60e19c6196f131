/*
 * Implements QuestionMessageComponent for QuestionMessageActivity. The Builder collects a
 * MessageReadContract.View2 through injectActivity and the AppComponent through initialize, and
 * build() checks both. The component's own initialize chains the model, view and AppComponent
 * providers into the presenter factory and adds an adapter provider from QuestionMessageModule.
 * inject() then sets two members on the activity: the base-class presenter and the adapter.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.peltano.peg.lite.di.module.QuestionMessageModule_ProvideAdapterFactory;
import com.peltano.peg.lite.mvp.contract.MessageReadContract;
import com.peltano.peg.lite.mvp.model.QuestionMessageModel;
import com.peltano.peg.lite.mvp.model.QuestionMessageModelFactory;
import com.peltano.peg.lite.mvp.model.entity.MessageData;
import com.peltano.peg.lite.mvp.presenter.QuestionMessagePresenter;
import com.peltano.peg.lite.mvp.presenter.QuestionMessagePresenter_Factory;
import com.peltano.peg.lite.mvp.ui.activity.QuestionMessageActivity;
import com.peltano.peg.lite.mvp.ui.activity.QuestionMessageActivityMembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires the question reply list: model, presenter and adapter are created once per component.
 */
@SuppressWarnings("unchecked")
public final class QuestionMessageDaggerComponent implements QuestionMessageComponent {
    private Provider<QuestionMessageModel> modelProvider;

    private Provider<MessageReadContract.View2> viewProvider;

    private Provider<QuestionMessagePresenter> presenterProvider;

    /**
     * Adapter for MessageData rows; its factory takes no arguments, so it depends on nothing else
     * in the graph.
     */
    private Provider<BaseQuickAdapter<MessageData, BaseViewHolder>> adapterProvider;

    private QuestionMessageDaggerComponent(Builder builder) {
        initialize(builder);
    }

    public static QuestionMessageComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The model provider is built before the presenter factory that captures it; the adapter
     * provider is independent of both.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private void initialize(final Builder builder) {
        // Held as a local and passed only to the presenter factory.
        Provider<AppManager> appManagerProvider = AppComponentProviders.appManager(builder.appComponent);
        Provider<Application> applicationProvider = AppComponentProviders.application(builder.appComponent);
        // DoubleCheck caches the model after its first get().
        this.modelProvider = DoubleCheck.provider(QuestionMessageModelFactory.create(
                AppComponentProviders.repositoryManager(builder.appComponent), AppComponentProviders.gson(builder.appComponent), applicationProvider));
        this.viewProvider = InstanceFactory.create(builder.view);
        // The raw cast passes the model provider without matching generics. The arguments follow
        // the factory's order: model, view, error handler, application, image loader, app manager.
        this.presenterProvider = DoubleCheck.provider(QuestionMessagePresenter_Factory.create(
                (Provider) modelProvider, viewProvider, AppComponentProviders.rxErrorHandler(builder.appComponent),
                applicationProvider, AppComponentProviders.imageLoader(builder.appComponent), appManagerProvider));
        // Also cached, so every injection from this component shares one adapter instance.
        this.adapterProvider = DoubleCheck.provider(QuestionMessageModule_ProvideAdapterFactory.create());
    }

    @Override
    public void inject(QuestionMessageActivity activity) {
        injectActivity(activity);
    }

    /**
     * Sets the presenter before the adapter. Each get() returns the component's cached instance,
     * so repeated inject calls reuse both.
     */
    private QuestionMessageActivity injectActivity(QuestionMessageActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        QuestionMessageActivityMembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    /**
     * The setter names injectActivity and initialize come from the interface; they only store the
     * view and the AppComponent, rejecting null with a NullPointerException.
     */
    private static final class Builder implements QuestionMessageComponent.Builder {
        private MessageReadContract.View2 view;

        private AppComponent appComponent;

        @Override
        public Builder injectActivity(MessageReadContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public QuestionMessageComponent build() {
            // A skipped setter surfaces here as an IllegalStateException, with the AppComponent
            // checked before the view.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(MessageReadContract.View2.class.getCanonicalName() + " must be set");
            }
            return new QuestionMessageDaggerComponent(this);
        }
    }

}

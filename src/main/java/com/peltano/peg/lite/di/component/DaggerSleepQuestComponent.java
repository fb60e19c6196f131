/*
 * Builds the graph for a SleepQuestActivity from a SubmitSleepQuestContract.View2 and an
 * AppComponent. The Builder's setters reject null, build() fails if either setter was skipped, and
 * initialize chains the providers so that the presenter factory receives the cached model
 * provider. inject() routes through injectActivity, which pulls the presenter and stores it on the
 * activity's base class.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.peltano.peg.lite.mvp.contract.SubmitSleepQuestContract;
import com.peltano.peg.lite.mvp.model.SleepQuestModel;
import com.peltano.peg.lite.mvp.model.SleepQuestModelFactory;
import com.peltano.peg.lite.mvp.presenter.SleepQuestPresenter;
import com.peltano.peg.lite.mvp.presenter.SleepQuestPresenterFactory;
import com.peltano.peg.lite.mvp.ui.activity.SleepQuestActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires the short sleep questionnaire: one model and one presenter per component.
 */
@SuppressWarnings("unchecked")
public final class DaggerSleepQuestComponent implements SleepQuestComponent {
    private Provider<SleepQuestModel> modelProvider;

    private Provider<SubmitSleepQuestContract.View2> viewProvider;

    private Provider<SleepQuestPresenter> presenterProvider;

    private DaggerSleepQuestComponent(Builder builder) {
        initialize(builder);
    }

    public static SleepQuestComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: the model provider must exist before it is handed to the presenter
     * factory, otherwise that factory would capture a null reference.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private void initialize(final Builder builder) {
        Provider<Application> applicationProvider = AppComponentProviders.application(builder.appComponent);
        // Because it is wrapped in DoubleCheck, the model is built on the first get() and then
        // reused for the life of this component.
        this.modelProvider = DoubleCheck.provider(SleepQuestModelFactory.create(
                AppComponentProviders.repositoryManager(builder.appComponent), AppComponentProviders.gson(builder.appComponent), applicationProvider));
        // The view comes from the builder, where a null value was already refused.
        this.viewProvider = InstanceFactory.create(builder.view);
        // This factory is built with createFactory rather than create. The raw cast hands over the
        // model provider whatever the factory's declared type parameter is. The presenter is
        // cached, so injecting twice yields the same object.
        this.presenterProvider = DoubleCheck.provider(SleepQuestPresenterFactory.createFactory(
                (Provider) modelProvider, viewProvider, AppComponentProviders.rxErrorHandler(builder.appComponent),
                applicationProvider, AppComponentProviders.imageLoader(builder.appComponent), AppComponentProviders.appManager(builder.appComponent)));
    }

    @Override
    public void inject(SleepQuestActivity activity) {
        injectActivity(activity);
    }

    /**
     * Returns the same instance it was given; inject ignores the return value.
     */
    private SleepQuestActivity injectActivity(SleepQuestActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    private static final class Builder implements SleepQuestComponent.Builder {
        private SubmitSleepQuestContract.View2 view;

        private AppComponent appComponent;

        @Override
        public Builder view(SubmitSleepQuestContract.View2 view) {
            // checkNotNull throws a NullPointerException on null, so the field is either unset or
            // non-null.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SleepQuestComponent build() {
            // The AppComponent is checked first, then the view; the IllegalStateException names
            // whichever setter was skipped.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(SubmitSleepQuestContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerSleepQuestComponent(this);
        }
    }

}

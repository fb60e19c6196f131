package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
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
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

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

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void initialize(final Builder builder) {
        ApplicationProvider applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(SleepQuestModelFactory.create(
                new RepositoryManagerProvider(builder.appComponent), new GsonProvider(builder.appComponent), applicationProvider));
        this.viewProvider = InstanceFactory.create(builder.view);
        this.presenterProvider = DoubleCheck.provider(SleepQuestPresenterFactory.createFactory(
                (Provider) modelProvider, viewProvider, new ErrorHandlerProvider(builder.appComponent),
                applicationProvider, new ImageLoaderProvider(builder.appComponent), new AppManagerProvider(builder.appComponent)));
    }

    @Override
    public void inject(SleepQuestActivity activity) {
        injectActivity(activity);
    }

    private SleepQuestActivity injectActivity(SleepQuestActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    private static final class Builder implements SleepQuestComponent.Builder {
        private SubmitSleepQuestContract.View2 view;

        private AppComponent appComponent;

        @Override
        public Builder view(SubmitSleepQuestContract.View2 view) {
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
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(SubmitSleepQuestContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerSleepQuestComponent(this);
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

/*
 * Wires the dependencies of a QuestionSubmitActivity and hands it its presenter. The Builder takes
 * a SleepQuestAnalyseContract.View2 and the app-wide AppComponent, and build() refuses to continue
 * until both are present. initialize then links providers: adapter classes expose AppComponent
 * services, a memoized factory builds the submit model from three of them, and a memoized
 * presenter factory combines the model, view and the remaining services. Calling inject(activity)
 * pulls the presenter and assigns it through BaseActivity's members injector, so creation is
 * deferred until that first call.
 */
package com.peltano.peg.lite.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.SleepQuestAnalyseContract;
import com.peltano.peg.lite.mvp.model.QuestionSubmitModel;
import com.peltano.peg.lite.mvp.model.QuestionSubmitModelFactory;
import com.peltano.peg.lite.mvp.presenter.QuestionSubmitPresenter;
import com.peltano.peg.lite.mvp.presenter.QuestionSubmitPresenter_Factory;
import com.peltano.peg.lite.mvp.ui.activity.QuestionSubmitActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Suppression covers the raw Provider cast used when the presenter factory is created. Each built
 * instance shares a single presenter across all activities it injects.
 */
@SuppressWarnings("unchecked")
public final class DaggerQuestionSubmitComponent implements QuestionSubmitComponent {
    private ExtrasProvider extrasProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * Wrapped by DoubleCheck, so the QuestionSubmitModel is constructed at most once per
     * component.
     */
    private Provider<QuestionSubmitModel> modelProvider;

    /**
     * Returns the builder's view object unchanged on every call.
     */
    private Provider<SleepQuestAnalyseContract.View2> viewProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * The first get() builds the model and presenter, and later calls reuse them.
     */
    private Provider<QuestionSubmitPresenter> presenterProvider;

    /**
     * Private so the only path in is the validated Builder.build().
     */
    private DaggerQuestionSubmitComponent(DaggerQuestionSubmitComponent.Builder builder) {

        initialize(builder);
    }

    public static QuestionSubmitComponent.Builder builder() {
        return new DaggerQuestionSubmitComponent.Builder();
    }

    /**
     * Order matters: the three adapters must exist before the model factory and the model before
     * the presenter factory, or a null field would be passed to create().
     */
    private void initialize(final DaggerQuestionSubmitComponent.Builder builder) {
        this.extrasProvider = new ExtrasProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(QuestionSubmitModelFactory.create(extrasProvider, gsonProvider, applicationProvider));
        this.viewProvider = InstanceFactory.create(builder.view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The raw cast lets the QuestionSubmitModel provider stand in for whatever provider type
        // the presenter factory declares.
        this.presenterProvider = DoubleCheck.provider(QuestionSubmitPresenter_Factory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(QuestionSubmitActivity activity) {
        injectActivity(activity);
    }

    private QuestionSubmitActivity injectActivity(QuestionSubmitActivity instance) {
        // Triggers creation on the first injection. For example, injecting activity A and then B
        // through one component gives both the presenter built for A.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The interface builder: view(...) and appComponent(...) may be called in any order, but both
     * are needed before build().
     */
    private static final class Builder implements QuestionSubmitComponent.Builder {
        private SleepQuestAnalyseContract.View2 view;

        private AppComponent appComponent;

        @Override
        public DaggerQuestionSubmitComponent.Builder view(SleepQuestAnalyseContract.View2 view) {
            // A null view fails here with NullPointerException, not later in build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DaggerQuestionSubmitComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public QuestionSubmitComponent build() {
            // A builder with neither value set fails on the AppComponent check first.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(SleepQuestAnalyseContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerQuestionSubmitComponent(this);
        }
    }

    /**
     * Fetches the repository manager from AppComponent on every call, with no caching. A null
     * result raises NullPointerException carrying the message text. The other adapters below
     * follow the same pattern for their own service.
     */
    private static class ExtrasProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        ExtrasProvider(AppComponent appComponent) {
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

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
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

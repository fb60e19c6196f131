/*
 * Declares an activity-scoped component that injects OtaProgressActivity from OtaProgressModule
 * and the AppComponent; OtaProgressDaggerComponent implements it.
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.peltano.peg.lite.di.module.OtaProgressModule;
import com.peltano.peg.lite.mvp.contract.ScreenContract;
import com.peltano.peg.lite.mvp.ui.activity.OtaProgressActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OtaProgressModule.class, dependencies = AppComponent.class)
public interface OtaProgressComponent {
    void inject(OtaProgressActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the ScreenContract.View2 for the graph; both setters must be called before
         * build(), which otherwise throws.
         */
        @BindsInstance
        Builder view(ScreenContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        OtaProgressComponent build();
    }
}

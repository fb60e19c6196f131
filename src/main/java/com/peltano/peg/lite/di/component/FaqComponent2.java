/*
 * Declares an activity-scoped component that injects FaqActivity from FaqModule and the
 * AppComponent, with an EmptyViewContract.View2 bound through its builder.
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.peltano.peg.lite.di.module.FaqModule;
import com.peltano.peg.lite.mvp.contract.EmptyViewContract;
import com.peltano.peg.lite.mvp.ui.activity.FaqActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FaqModule.class, dependencies = AppComponent.class)
public interface FaqComponent2 {
    void inject(FaqActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EmptyViewContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        /**
         * setView and setAppComponent only forward to view and appComponent, so either name fills
         * the same value before build(), which needs both.
         */
        default Builder setView(EmptyViewContract.View2 view) {
            return view(view);
        }

        default Builder setAppComponent(AppComponent appComponent) {
            return appComponent(appComponent);
        }

        FaqComponent2 build();
    }
}

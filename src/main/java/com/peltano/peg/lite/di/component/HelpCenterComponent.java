/*
 * Declares an activity-scoped component that injects HelpCenterActivity from HelpCenterModule and
 * the AppComponent. Its builder binds a FaqContract.View2.
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.peltano.peg.lite.di.module.HelpCenterModule;
import com.peltano.peg.lite.mvp.contract.FaqContract;
import com.peltano.peg.lite.mvp.ui.activity.HelpCenterActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = HelpCenterModule.class, dependencies = AppComponent.class)
public interface HelpCenterComponent {
    void inject(HelpCenterActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound view is what any binding requesting FaqContract.View2 receives; both setters
         * must be called before build().
         */
        @BindsInstance
        Builder bindContractView(FaqContract.View2 view);

        Builder bindAppComponent(AppComponent appComponent);

        HelpCenterComponent build();
    }
}

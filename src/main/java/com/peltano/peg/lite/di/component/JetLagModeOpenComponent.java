/*
 * Declares an activity-scoped component that injects JetLagModeOpenActivity from
 * JetLagModeOpenModule and the AppComponent.
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.peltano.peg.lite.di.module.JetLagModeOpenModule;
import com.peltano.peg.lite.mvp.contract.CountdownContract;
import com.peltano.peg.lite.mvp.ui.activity.JetLagModeOpenActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = JetLagModeOpenModule.class, dependencies = AppComponent.class)
public interface JetLagModeOpenComponent {
    void inject(JetLagModeOpenActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound view is what any binding requesting CountdownContract.View2 receives; Dagger
         * needs both setters called before build() succeeds.
         */
        @BindsInstance
        Builder view(CountdownContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        JetLagModeOpenComponent build();
    }
}

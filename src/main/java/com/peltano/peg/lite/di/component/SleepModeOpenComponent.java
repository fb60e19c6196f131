/*
 * Dagger component for SleepModeOpenActivity, combining SleepModeOpenModule and AppComponent, with
 * the activity's TaskContract.View2 bound at build time.
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.peltano.peg.lite.di.module.SleepModeOpenModule;
import com.peltano.peg.lite.mvp.contract.TaskContract;
import com.peltano.peg.lite.mvp.ui.activity.SleepModeOpenActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component of SleepModeOpenActivity, implemented by DaggerSleepModeOpenComponent.
 */
@ActivityScope
@Component(modules = SleepModeOpenModule.class, dependencies = AppComponent.class)
public interface SleepModeOpenComponent {
    /**
     * Fills the activity's injected members; ActivityScope bindings are created once per built
     * component and reused across its injections.
     */
    void inject(SleepModeOpenActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TaskContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        SleepModeOpenComponent build();
    }
}

/*
 * Dagger component for SleepModeFragment; the fragment supplies a SchemeSelectContract.View2 and
 * the AppComponent through the Builder, and SleepModeModule's bindings are resolved against both.
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.peltano.peg.lite.di.module.SleepModeModule;
import com.peltano.peg.lite.mvp.contract.SchemeSelectContract;
import com.peltano.peg.lite.mvp.ui.fragment.SleepModeFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component of SleepModeFragment, implemented by DaggerSleepModeComponent.
 */
@FragmentScope
@Component(modules = SleepModeModule.class, dependencies = AppComponent.class)
public interface SleepModeComponent {
    void inject(SleepModeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SchemeSelectContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException if either builder call was skipped; each call returns a
         * new component with its own FragmentScope instances.
         */
        SleepModeComponent build();
    }
}

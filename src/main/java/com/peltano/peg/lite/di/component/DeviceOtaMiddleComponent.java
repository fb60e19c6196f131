/*
 * Declares an activity-scoped component that injects DeviceOtaMiddleActivity with bindings from
 * DeviceOtaModule and services from the AppComponent.
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.peltano.peg.lite.di.module.DeviceOtaModule;
import com.peltano.peg.lite.mvp.contract.DfuUpgradeContract;
import com.peltano.peg.lite.mvp.ui.activity.DeviceOtaMiddleActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DeviceOtaModule.class, dependencies = AppComponent.class)
public interface DeviceOtaMiddleComponent {
    void inject(DeviceOtaMiddleActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * BindsInstance makes the passed view available to anything in the graph that asks for
         * DfuUpgradeContract.View2; both setters must be called before build().
         */
        @BindsInstance
        Builder view(DfuUpgradeContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        DeviceOtaMiddleComponent build();
    }
}

/*
 * Declares a fragment-scoped component that injects DeviceSearchResultFragment from
 * DeviceSearchResultModule and the AppComponent; setView and setAppComponent must both be called
 * before build().
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.peltano.peg.lite.di.module.DeviceSearchResultModule;
import com.peltano.peg.lite.mvp.contract.BluetoothContract;
import com.peltano.peg.lite.mvp.ui.fragment.DeviceSearchResultFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = DeviceSearchResultModule.class, dependencies = AppComponent.class)
public interface DeviceSearchResultComponent2 {
    void inject(DeviceSearchResultFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance, so any binding that needs BluetoothContract.View2
         * receives this one.
         */
        @BindsInstance
        Builder setView(BluetoothContract.View2 view);

        Builder setAppComponent(AppComponent appComponent);

        DeviceSearchResultComponent2 build();
    }
}

/*
 * Dagger component for RefreshModeOpenActivity that merges RefreshModeOpenModule with AppComponent
 * and takes the activity's ActionContract.View2 at build time.
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.peltano.peg.lite.di.module.RefreshModeOpenModule;
import com.peltano.peg.lite.mvp.contract.ActionContract;
import com.peltano.peg.lite.mvp.ui.activity.RefreshModeOpenActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component of RefreshModeOpenActivity, implemented by DaggerRefreshModeOpenComponent.
 */
@ActivityScope
@Component(modules = RefreshModeOpenModule.class, dependencies = AppComponent.class)
public interface RefreshModeOpenComponent {
    void inject(RefreshModeOpenActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound view becomes available to any binding in RefreshModeOpenModule that asks for
         * ActionContract.View2; a null argument is rejected.
         */
        @BindsInstance
        Builder view(ActionContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        RefreshModeOpenComponent build();
    }
}

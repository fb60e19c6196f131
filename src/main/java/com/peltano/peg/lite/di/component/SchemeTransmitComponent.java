/*
 * Dagger component for SchemeTransmitActivity; the view it binds is SchemeMarkContract.View2, so
 * SchemeTransmitModule's bindings receive that view type.
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.peltano.peg.lite.di.module.SchemeTransmitModule;
import com.peltano.peg.lite.mvp.contract.SchemeMarkContract;
import com.peltano.peg.lite.mvp.ui.activity.SchemeTransmitActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SchemeTransmitModule.class, dependencies = AppComponent.class)
public interface SchemeTransmitComponent {
    void inject(SchemeTransmitActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's view instance as is; the component keeps the reference for its
         * lifetime.
         */
        @BindsInstance
        Builder view(SchemeMarkContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        SchemeTransmitComponent build();
    }
}

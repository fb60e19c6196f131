/*
 * Declares a fragment-scoped component that injects JetLagAdjustFragment from JetLagAdjustModule
 * and the AppComponent.
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.peltano.peg.lite.di.module.JetLagAdjustModule;
import com.peltano.peg.lite.mvp.contract.SwitchContract;
import com.peltano.peg.lite.mvp.ui.fragment.JetLagAdjustFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = JetLagAdjustModule.class, dependencies = AppComponent.class)
public interface JetLagAdjustComponent {
    void inject(JetLagAdjustFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The bound view is what any binding requesting SwitchContract.View2 receives; Dagger
         * needs both setters called before build() succeeds.
         */
        @BindsInstance
        Builder bindContractView(SwitchContract.View2 view);

        Builder bindAppComponent(AppComponent appComponent);

        JetLagAdjustComponent build();
    }
}

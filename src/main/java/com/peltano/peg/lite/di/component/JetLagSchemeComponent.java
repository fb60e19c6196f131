/*
 * Declares a fragment-scoped component that injects JetLagSchemeFragment from JetLagSchemeModule
 * and the AppComponent.
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.peltano.peg.lite.di.module.JetLagSchemeModule;
import com.peltano.peg.lite.mvp.contract.JetLagContract2;
import com.peltano.peg.lite.mvp.ui.fragment.JetLagSchemeFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = JetLagSchemeModule.class, dependencies = AppComponent.class)
public interface JetLagSchemeComponent {
    void inject(JetLagSchemeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The bound view is what any binding requesting JetLagContract2.View2 receives; Dagger
         * needs both setters called before build() succeeds.
         */
        @BindsInstance
        Builder view(JetLagContract2.View2 view);

        Builder appComponent(AppComponent appComponent);

        JetLagSchemeComponent build();
    }
}

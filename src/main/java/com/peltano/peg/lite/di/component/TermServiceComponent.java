/*
 * Dagger component injecting TermServiceActivity from TermServiceModule and AppComponent, with a
 * StubContract.View2 bound by the builder's viewModule method.
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.peltano.peg.lite.di.module.TermServiceModule;
import com.peltano.peg.lite.mvp.contract.StubContract;
import com.peltano.peg.lite.mvp.ui.activity.TermServiceActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = TermServiceModule.class, dependencies = AppComponent.class)
public interface TermServiceComponent {
    void inject(TermServiceActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder viewModule(StubContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Each build() call yields a separate graph, so ActivityScope objects are not shared
         * between two built components.
         */
        TermServiceComponent build();
    }
}

/*
 * Dagger component for RefreshModeFragment, built per fragment through the Builder with the
 * fragment's view and the AppComponent; FragmentScope bindings are shared only within one built
 * component.
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.peltano.peg.lite.di.module.RefreshModeModule;
import com.peltano.peg.lite.mvp.contract.FragmentContract;
import com.peltano.peg.lite.mvp.ui.fragment.RefreshModeFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component of RefreshModeFragment, implemented by DaggerRefreshModeComponent.
 */
@FragmentScope
@Component(modules = RefreshModeModule.class, dependencies = AppComponent.class)
public interface RefreshModeFragmentComponent {
    /**
     * Sets the fragment's injected members; call it after build() and before those members are
     * used.
     */
    void inject(RefreshModeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(FragmentContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        RefreshModeFragmentComponent build();
    }
}

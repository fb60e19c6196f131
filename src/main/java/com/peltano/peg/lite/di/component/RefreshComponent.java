/*
 * Dagger component that fills the injected members of RefreshFragment from RefreshModule and
 * AppComponent; it declares no builder, so Dagger generates the default one.
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.peltano.peg.lite.di.module.RefreshModule;
import com.peltano.peg.lite.mvp.ui.fragment.RefreshFragment;

import dagger.Component;

@FragmentScope
@Component(modules = RefreshModule.class, dependencies = AppComponent.class)
public interface RefreshComponent {
    void inject(RefreshFragment fragment);
}

/*
 * Dagger component that injects TimeToAdjustFragment from TimeToAdjustModule and AppComponent
 * under FragmentScope; no builder is declared, so Dagger generates its default one.
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.peltano.peg.lite.di.module.TimeToAdjustModule;
import com.peltano.peg.lite.mvp.ui.fragment.TimeToAdjustFragment;

import dagger.Component;

@FragmentScope
@Component(modules = TimeToAdjustModule.class, dependencies = AppComponent.class)
public interface TimeToAdjustComponent {
    void inject(TimeToAdjustFragment fragment);
}

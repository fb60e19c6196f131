/*
 * Dagger component that injects SleepHelpFragment from SleepHelpModule and AppComponent under
 * FragmentScope, using the builder Dagger generates since none is declared.
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.peltano.peg.lite.di.module.SleepHelpModule;
import com.peltano.peg.lite.mvp.ui.fragment.SleepHelpFragment;

import dagger.Component;

@FragmentScope
@Component(modules = SleepHelpModule.class, dependencies = AppComponent.class)
public interface SleepHelpComponent {
    void inject(SleepHelpFragment fragment);
}

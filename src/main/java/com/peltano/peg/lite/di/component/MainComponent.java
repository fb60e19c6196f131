/*
 * Declares an activity-scoped component that injects MainActivity from MainModule and the
 * AppComponent; with no declared builder, Dagger's default builder takes both.
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.peltano.peg.lite.di.module.MainModule;
import com.peltano.peg.lite.mvp.ui.activity.MainActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);
}

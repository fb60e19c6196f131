/*
 * Declares an activity-scoped component that injects LoginActivityActivity from LoginModule and
 * the AppComponent; with no declared builder, Dagger's default builder takes both.
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.peltano.peg.lite.di.module.LoginModule;
import com.peltano.peg.lite.mvp.ui.activity.LoginActivityActivity;

import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivityActivity activity);
}

/*
 * Dagger component injecting RegisterActivity from RegisterModule and AppComponent under
 * ActivityScope; it declares no builder, so Dagger generates one.
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.peltano.peg.lite.di.module.RegisterModule;
import com.peltano.peg.lite.mvp.ui.activity.RegisterActivity;

import dagger.Component;

@ActivityScope
@Component(modules = RegisterModule.class, dependencies = AppComponent.class)
public interface RegisterComponent {
    void inject(RegisterActivity activity);
}

/*
 * Dagger component injecting UserInfoActivity from PermissionModule and AppComponent under
 * ActivityScope, with a generated default builder.
 */
package com.peltano.peg.lite.di.component;

import com.peltano.peg.lite.di.module.PermissionModule;
import com.peltano.peg.lite.mvp.ui.activity.UserInfoActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = PermissionModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface UserInfoComponent {
    void inject(UserInfoActivity activity);
}

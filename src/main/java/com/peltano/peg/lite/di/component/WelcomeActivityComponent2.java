/*
 * Declares an activity-scoped Dagger component that uses WelcomeModule, depends on AppComponent,
 * and injects WelcomeActivityActivity.
 */
package com.peltano.peg.lite.di.component;

import com.peltano.peg.lite.di.module.WelcomeModule;
import com.peltano.peg.lite.mvp.contract.UserSettingContract;
import com.peltano.peg.lite.mvp.ui.activity.WelcomeActivityActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = WelcomeModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface WelcomeActivityComponent2 {
    void inject(WelcomeActivityActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder setView(UserSettingContract.View2 view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        WelcomeActivityComponent2 build();
    }
}

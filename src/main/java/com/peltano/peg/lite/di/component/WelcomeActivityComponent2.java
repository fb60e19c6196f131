package com.peltano.peg.lite.di.component;

import com.peltano.peg.lite.di.module.WelcomeModule;
import com.peltano.peg.lite.mvp.contract.UserSettingContract;
import com.peltano.peg.lite.mvp.ui.activity.WelcomeActivityActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = WelcomeModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface WelcomeActivityComponent2 {
    void inject(WelcomeActivityActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Bound as an instance, so every UserSettingContract.View2 request in this graph gets this
         * exact object; it must be set before build().
         */
        @BindsInstance
        Builder setUserSettingView(UserSettingContract.View2 view);

        Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent);

        WelcomeActivityComponent2 build();
    }
}

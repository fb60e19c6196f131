/*
 * Declares an activity-scoped Dagger component that uses UserQuestionResultModule, depends on
 * AppComponent, and injects UserQuestionResultActivity.
 */
package com.peltano.peg.lite.di.component;

import com.peltano.peg.lite.di.module.UserQuestionResultModule;
import com.peltano.peg.lite.mvp.contract.EventContract;
import com.peltano.peg.lite.mvp.ui.activity.UserQuestionResultActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = UserQuestionResultModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface UserQuestionResultComponent2 {
    void inject(UserQuestionResultActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder setView(EventContract.View2 view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        UserQuestionResultComponent2 build();
    }
}

/*
 * Dagger component for UserQuestionActivity built from QuestionAdapterModule, AppComponent and a
 * QuestionContract.View2.
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.peltano.peg.lite.di.module.QuestionAdapterModule;
import com.peltano.peg.lite.mvp.contract.QuestionContract;
import com.peltano.peg.lite.mvp.ui.activity.UserQuestionActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = QuestionAdapterModule.class, dependencies = AppComponent.class)
public interface UserQuestionComponent2 {
    void inject(UserQuestionActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The builder's setters here are named setView and setAppComponent, unlike the view and
         * appComponent pairs in the other builders; callers must use these names.
         */
        @BindsInstance
        Builder setView(QuestionContract.View2 view);

        Builder setAppComponent(AppComponent appComponent);

        UserQuestionComponent2 build();
    }
}

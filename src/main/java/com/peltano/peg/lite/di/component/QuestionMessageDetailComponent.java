/*
 * Dagger component that injects QuestionMessageDetailActivity, combining
 * QuestionMessageDetailModule with the bindings AppComponent exposes, and scoping its bindings to
 * one activity.
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.peltano.peg.lite.di.module.QuestionMessageDetailModule;
import com.peltano.peg.lite.mvp.contract.QuestionAnswerContract;
import com.peltano.peg.lite.mvp.ui.activity.QuestionMessageDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = QuestionMessageDetailModule.class, dependencies = AppComponent.class)
public interface QuestionMessageDetailComponent {
    void inject(QuestionMessageDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(QuestionAnswerContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        QuestionMessageDetailComponent build();
    }
}

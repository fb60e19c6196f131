/*
 * Dagger component for QuestionSubmitActivity: its graph is QuestionSubmitModule plus
 * AppComponent's exposed bindings, and ActivityScope bindings live as long as one built instance.
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.peltano.peg.lite.di.module.QuestionSubmitModule;
import com.peltano.peg.lite.mvp.contract.SleepQuestAnalyseContract;
import com.peltano.peg.lite.mvp.ui.activity.QuestionSubmitActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = QuestionSubmitModule.class, dependencies = AppComponent.class)
public interface QuestionSubmitComponent {
    void inject(QuestionSubmitActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SleepQuestAnalyseContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException unless both view and appComponent were called first.
         */
        QuestionSubmitComponent build();
    }
}

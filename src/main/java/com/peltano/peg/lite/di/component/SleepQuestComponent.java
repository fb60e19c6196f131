/*
 * Dagger component that injects SleepQuestActivity using SleepQuestModule, AppComponent and the
 * SubmitSleepQuestContract.View2 passed to the builder.
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.peltano.peg.lite.di.module.SleepQuestModule;
import com.peltano.peg.lite.mvp.contract.SubmitSleepQuestContract;
import com.peltano.peg.lite.mvp.ui.activity.SleepQuestActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SleepQuestModule.class, dependencies = AppComponent.class)
public interface SleepQuestComponent {
    void inject(SleepQuestActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SubmitSleepQuestContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        SleepQuestComponent build();
    }
}

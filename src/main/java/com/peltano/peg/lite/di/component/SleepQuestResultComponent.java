/*
 * Dagger component for SleepQuestResultActivity built from SleepQuestResultModule and
 * AppComponent.
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.peltano.peg.lite.di.module.SleepQuestResultModule;
import com.peltano.peg.lite.mvp.contract.NullContract;
import com.peltano.peg.lite.mvp.ui.activity.SleepQuestResultActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SleepQuestResultModule.class, dependencies = AppComponent.class)
public interface SleepQuestResultComponent {
    void inject(SleepQuestResultActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Despite the method name, this binds a view instance of type NullContract.View2, not a
         * module; callers must call viewModule(...) since no view(...) method exists here.
         */
        @BindsInstance
        Builder viewModule(NullContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        SleepQuestResultComponent build();
    }
}

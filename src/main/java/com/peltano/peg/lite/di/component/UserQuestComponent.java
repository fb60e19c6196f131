/*
 * Dagger component for UserQuestActivity that resolves UserQuestModule's bindings against
 * AppComponent and the UpdateContract.View2 given to the builder.
 */
package com.peltano.peg.lite.di.component;

import com.peltano.peg.lite.di.module.UserQuestModule;
import com.peltano.peg.lite.mvp.contract.UpdateContract;
import com.peltano.peg.lite.mvp.ui.activity.UserQuestActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = UserQuestModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface UserQuestComponent {
    void inject(UserQuestActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UpdateContract.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was not called before this; each
         * call builds a fresh graph.
         */
        UserQuestComponent build();
    }
}

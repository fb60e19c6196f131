/*
 * Declares an activity-scoped component that injects NewSchemeIntroduceActivity from
 * NewSchemeIntroduceModule and the AppComponent. NewSchemeIntroduceDaggerComponent implements this
 * interface and its Builder.
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.peltano.peg.lite.di.module.NewSchemeIntroduceModule;
import com.peltano.peg.lite.mvp.contract.SchemeDetailsContract;
import com.peltano.peg.lite.mvp.ui.activity.NewSchemeIntroduceActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewSchemeIntroduceModule.class, dependencies = AppComponent.class)
public interface NewSchemeIntroduceComponent {
    void inject(NewSchemeIntroduceActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the SchemeDetailsContract.View2 for the graph; the implementing builder rejects
         * null here and rejects a skipped setter in build().
         */
        @BindsInstance
        Builder view(SchemeDetailsContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        NewSchemeIntroduceComponent build();
    }
}

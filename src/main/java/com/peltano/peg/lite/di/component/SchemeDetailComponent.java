/*
 * Dagger component that injects SchemeDetailActivity, drawing on SchemeDetailModule,
 * AppComponent's exposed bindings and the SchemeDetailContract.View2 given to the builder.
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.peltano.peg.lite.di.module.SchemeDetailModule;
import com.peltano.peg.lite.mvp.contract.SchemeDetailContract;
import com.peltano.peg.lite.mvp.ui.activity.SchemeDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SchemeDetailModule.class, dependencies = AppComponent.class)
public interface SchemeDetailComponent {
    void inject(SchemeDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SchemeDetailContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both view and appComponent must be set first, otherwise build() throws
         * IllegalStateException; each call returns a new graph.
         */
        SchemeDetailComponent build();
    }
}

/*
 * Dagger component for SystemMessageDetailActivity, combining SystemMessageDetailModule with
 * AppComponent and binding a MarkReadContract.View2 supplied at build time.
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.peltano.peg.lite.di.module.SystemMessageDetailModule;
import com.peltano.peg.lite.mvp.contract.MarkReadContract;
import com.peltano.peg.lite.mvp.ui.activity.SystemMessageDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SystemMessageDetailModule.class, dependencies = AppComponent.class)
public interface SystemMessageDetailComponent {
    void inject(SystemMessageDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder viewModule(MarkReadContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Requires viewModule and appComponent to have been called, otherwise throws
         * IllegalStateException; ActivityScope instances belong to the returned component.
         */
        SystemMessageDetailComponent build();
    }
}

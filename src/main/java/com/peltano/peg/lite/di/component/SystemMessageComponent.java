/*
 * Dagger component that injects SystemMessageActivity, resolving SystemMessageModule's bindings
 * against AppComponent and the MessageContract.View2 bound through the builder.
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.peltano.peg.lite.di.module.SystemMessageModule;
import com.peltano.peg.lite.mvp.contract.MessageContract;
import com.peltano.peg.lite.mvp.ui.activity.SystemMessageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SystemMessageModule.class, dependencies = AppComponent.class)
public interface SystemMessageComponent {
    void inject(SystemMessageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view under its declared type MessageContract.View2, so only requests for that
         * exact type are satisfied by it.
         */
        @BindsInstance
        Builder viewModule(MessageContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        SystemMessageComponent build();
    }
}

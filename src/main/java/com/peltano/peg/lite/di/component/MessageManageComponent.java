/*
 * Declares an activity-scoped component that injects MessageManageActivity from
 * MessageManageModule and the AppComponent.
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.peltano.peg.lite.di.module.MessageManageModule;
import com.peltano.peg.lite.mvp.contract.MessageListContract2;
import com.peltano.peg.lite.mvp.ui.activity.MessageManageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MessageManageModule.class, dependencies = AppComponent.class)
public interface MessageManageComponent {
    void inject(MessageManageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound view is what any binding requesting MessageListContract2.View2 receives;
         * Dagger needs both setters called before build() succeeds.
         */
        @BindsInstance
        Builder view(MessageListContract2.View2 view);

        Builder appComponent(AppComponent appComponent);

        MessageManageComponent build();
    }
}

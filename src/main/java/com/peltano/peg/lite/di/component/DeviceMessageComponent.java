/*
 * Declares an activity-scoped component with no modules that injects DeviceMessageActivity. Its
 * builder binds a MessageListContract.View2 and takes the AppComponent before build().
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.peltano.peg.lite.mvp.contract.MessageListContract;
import com.peltano.peg.lite.mvp.ui.activity.DeviceMessageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class)
public interface DeviceMessageComponent {
    void inject(DeviceMessageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound view is what any binding requesting MessageListContract.View2 receives; Dagger
         * requires this setter to be called before build().
         */
        @BindsInstance
        Builder bindModule(MessageListContract.View2 view);

        Builder bindAppComponent(AppComponent appComponent);

        DeviceMessageComponent build();
    }
}

/*
 * Dagger component for UserActivity with no modules: it can only supply AppComponent's exposed
 * bindings, classes with @Inject constructors, and the UserListContract.View2 bound by the
 * builder.
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.peltano.peg.lite.mvp.contract.UserListContract;
import com.peltano.peg.lite.mvp.ui.activity.UserActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class)
public interface UserComponent {
    void inject(UserActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UserListContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        UserComponent build();
    }
}

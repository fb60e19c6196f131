/*
 * Declares the Dagger component that injects a ChangePasswordActivity using ChangePasswordModule
 * and the AppComponent. Its builder takes the view and the AppComponent before build().
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.peltano.peg.lite.di.module.ChangePasswordModule;
import com.peltano.peg.lite.mvp.contract.TokenContract;
import com.peltano.peg.lite.mvp.ui.activity.ChangePasswordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChangePasswordModule.class, dependencies = AppComponent.class)
public interface ChangePasswordComponent {
    void inject(ChangePasswordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view so module bindings can request TokenContract.View2.
         */
        @BindsInstance
        Builder setChangePasswordView(TokenContract.View2 view);

        Builder setAppComponent(AppComponent appComponent);

        ChangePasswordComponent build();
    }
}

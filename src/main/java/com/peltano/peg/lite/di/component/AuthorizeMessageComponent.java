/*
 * Declares the Dagger component that injects an AuthorizeMessageActivity using
 * AuthorizeMessageModule and the AppComponent. Its builder takes the view and the AppComponent
 * before build().
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.peltano.peg.lite.di.module.AuthorizeMessageModule;
import com.peltano.peg.lite.mvp.contract.MessageActionContract;
import com.peltano.peg.lite.mvp.ui.activity.AuthorizeMessageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AuthorizeMessageModule.class, dependencies = AppComponent.class)
public interface AuthorizeMessageComponent {
    void inject(AuthorizeMessageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view so module bindings can request MessageActionContract.View2.
         */
        @BindsInstance
        Builder setViewModule(MessageActionContract.View2 view);

        Builder setAppComponent(AppComponent appComponent);

        AuthorizeMessageComponent build();
    }
}

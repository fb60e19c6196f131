/*
 * Declares an activity-scoped component that injects QuestionMessageActivity from
 * QuestionMessageModule and the AppComponent; QuestionMessageDaggerComponent implements it.
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.peltano.peg.lite.di.module.QuestionMessageModule;
import com.peltano.peg.lite.mvp.contract.MessageReadContract;
import com.peltano.peg.lite.mvp.ui.activity.QuestionMessageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = QuestionMessageModule.class, dependencies = AppComponent.class)
public interface QuestionMessageComponent {
    void inject(QuestionMessageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * injectActivity binds the MessageReadContract.View2 and initialize supplies the
         * AppComponent; both must be called before build().
         */
        @BindsInstance
        Builder injectActivity(MessageReadContract.View2 view);

        Builder initialize(AppComponent appComponent);

        QuestionMessageComponent build();
    }
}

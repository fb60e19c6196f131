/*
 * Holds the forgot-password view handed in at construction and exposes it to an activity-scoped
 * graph, together with ForgetPasswordModel as the TokenVerifyContract.Model.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.TokenVerifyContract;
import com.peltano.peg.lite.mvp.model.ForgetPasswordModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ForgetPasswordModule {
    /**
     * Never reassigned after construction; a null stored here only surfaces when
     * ForgetPasswordViewFactory runs its null check.
     */
    private TokenVerifyContract.View2 view;

    public ForgetPasswordModule(TokenVerifyContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    TokenVerifyContract.View2 provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    TokenVerifyContract.Model provideModel(ForgetPasswordModel model){
        return model;
    }
}

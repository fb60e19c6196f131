/*
 * Activity-scoped module that holds the LoginContract.View2 given at construction, exposes it to
 * the graph, and returns the injected RegisterModel as LoginContract.Model.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.LoginContract;
import com.peltano.peg.lite.mvp.model.RegisterModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule {
    /**
     * Returned unchanged by provideView, so a null here surfaces as a NullPointerException from
     * the view factory when the view is requested.
     */
    private LoginContract.View2 view;

    /**
     * 构建RegisterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RegisterModule(LoginContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LoginContract.Model bindPresenter(RegisterModel model) {
        return model;
    }
}

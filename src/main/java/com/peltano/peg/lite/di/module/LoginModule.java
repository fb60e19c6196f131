/*
 * Holds the login view passed at construction and supplies three things, all activity-scoped: the
 * view itself, an RxPermissions helper bound to that view's Activity, and LoginActivityModel as
 * the LoginContract2.Model.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.LoginContract2;
import com.peltano.peg.lite.mvp.model.LoginActivityModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    private LoginContract2.View2 view;

    public LoginModule(LoginContract2.View2 view){
        this.view=view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    LoginContract2.View2 provideView(){
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(LoginContract2.View2 view){
        return new RxPermissions(view.getActivity());
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    LoginContract2.Model provideModel(LoginActivityModel model){
        return model;
    }
}

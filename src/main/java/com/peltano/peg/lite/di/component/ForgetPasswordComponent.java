/*
 * Declares an activity-scoped component that injects ForgetPasswordActivity using
 * ForgetPasswordModule and the AppComponent. No Component.Builder is declared, so Dagger's default
 * builder applies, with a setter for the module and for the AppComponent.
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.peltano.peg.lite.di.module.ForgetPasswordModule;
import com.peltano.peg.lite.mvp.ui.activity.ForgetPasswordActivity;

import dagger.Component;

/**
 * Component of ForgetPasswordActivity; DaggerForgetPasswordComponent.ForgetPasswordBuilder builds it.
 */
@ActivityScope
@Component(modules = ForgetPasswordModule.class, dependencies = AppComponent.class)
public interface ForgetPasswordComponent {
    void inject(ForgetPasswordActivity activity);
}

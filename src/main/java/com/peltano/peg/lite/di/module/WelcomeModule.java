/*
 * Dagger module binding UserSettingContract.Model to WelcomeActivityModel; WelcomeActivityModel
 * must be injectable for the binding to compile.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.UserSettingContract;
import com.peltano.peg.lite.mvp.model.WelcomeActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WelcomeModule {
    @Binds
    abstract UserSettingContract.Model bindWelcomeModel(WelcomeActivityModel model);
}

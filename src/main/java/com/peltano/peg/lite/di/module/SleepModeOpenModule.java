/*
 * Binds TaskContract.Model to SleepModeOpenModel, so requests for that interface receive a
 * SleepModeOpenModel.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.TaskContract;
import com.peltano.peg.lite.mvp.model.SleepModeOpenModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SleepModeOpenModule {

    @Binds
    abstract TaskContract.Model bindPresenter(SleepModeOpenModel model);
}

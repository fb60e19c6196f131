/*
 * Binds NullContract.Model to SleepQuestResultModel, so requests for that interface receive a
 * SleepQuestResultModel.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.NullContract;
import com.peltano.peg.lite.mvp.model.SleepQuestResultModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SleepQuestResultModule {

    @Binds
    abstract NullContract.Model bindPresenter(SleepQuestResultModel model);
}

/*
 * Binds SubmitSleepQuestContract.Model to SleepQuestModel, so requests for that interface receive
 * a SleepQuestModel.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.SubmitSleepQuestContract;
import com.peltano.peg.lite.mvp.model.SleepQuestModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SleepQuestModule {

    @Binds
    abstract SubmitSleepQuestContract.Model bindPresenter(SleepQuestModel model);
}

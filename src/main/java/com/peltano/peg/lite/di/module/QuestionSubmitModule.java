/*
 * Binds SleepQuestAnalyseContract.Model to QuestionSubmitModel, so requests for that interface in
 * the graph receive a QuestionSubmitModel.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.SleepQuestAnalyseContract;
import com.peltano.peg.lite.mvp.model.QuestionSubmitModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QuestionSubmitModule {

    @Binds
    abstract SleepQuestAnalyseContract.Model bindPresenter(QuestionSubmitModel model);
}

/*
 * Binds QuestionAnswerContract.Model to QuestionMessageDetailModel, so any request for that
 * interface in the graph receives that model.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.QuestionAnswerContract;
import com.peltano.peg.lite.mvp.model.QuestionMessageDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QuestionMessageDetailModule {

    @Binds
    abstract QuestionAnswerContract.Model bindPresenter(QuestionMessageDetailModel model);
}

/*
 * Dagger module binding EventContract.Model to UserQuestionResultModel, so requests for the
 * interface receive that model.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.EventContract;
import com.peltano.peg.lite.mvp.model.UserQuestionResultModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserQuestionResultModule {
    @Binds
    abstract EventContract.Model bindResultModel(UserQuestionResultModel resultModel);
}

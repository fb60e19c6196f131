/*
 * Dagger module binding UpdateContract.Model to UserQuestModel for any injection site requesting
 * the interface.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.UpdateContract;
import com.peltano.peg.lite.mvp.model.UserQuestModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserQuestModule {
    @Binds
    abstract UpdateContract.Model bindQuestModel(UserQuestModel questModel);
}

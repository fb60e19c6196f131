/*
 * Binds MarkReadContract.Model to SystemMessageDetailModel, so requests for that interface receive
 * a SystemMessageDetailModel.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.MarkReadContract;
import com.peltano.peg.lite.mvp.model.SystemMessageDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SystemMessageDetailModule {

    @Binds
    abstract MarkReadContract.Model bindPresenter(SystemMessageDetailModel model);
}

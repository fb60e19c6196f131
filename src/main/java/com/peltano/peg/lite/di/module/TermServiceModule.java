/*
 * Binds StubContract.Model to TermServiceModel, so requests for that interface receive a
 * TermServiceModel.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.StubContract;
import com.peltano.peg.lite.mvp.model.TermServiceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TermServiceModule {

    @Binds
    abstract StubContract.Model bindPresenter(TermServiceModel model);
}

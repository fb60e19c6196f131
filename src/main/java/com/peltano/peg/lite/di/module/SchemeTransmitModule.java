/*
 * Binds SchemeMarkContract.Model to SchemeTransmitModel, so requests for that interface receive a
 * SchemeTransmitModel.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.SchemeMarkContract;
import com.peltano.peg.lite.mvp.model.SchemeTransmitModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SchemeTransmitModule {

    @Binds
    abstract SchemeMarkContract.Model bindPresenter(SchemeTransmitModel model);
}

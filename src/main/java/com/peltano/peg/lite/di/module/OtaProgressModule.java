/*
 * Binds ScreenContract.Model to OtaProgressModel, so requests for that interface receive an
 * OtaProgressModel.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.ScreenContract;
import com.peltano.peg.lite.mvp.model.OtaProgressModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OtaProgressModule {

    @Binds
    abstract ScreenContract.Model bindPresenter(OtaProgressModel model);
}

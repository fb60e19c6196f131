/*
 * Binds SchemeDetailContract.Model to SchemeDetailModel, so requests for that interface receive a
 * SchemeDetailModel.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.SchemeDetailContract;
import com.peltano.peg.lite.mvp.model.SchemeDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SchemeDetailModule {

    @Binds
    abstract SchemeDetailContract.Model bindPresenter(SchemeDetailModel model);
}

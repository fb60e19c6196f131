/*
 * Dagger module that binds TokenContract.Model to ChangePasswordModel, so requests for the
 * interface receive that implementation.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.TokenContract;
import com.peltano.peg.lite.mvp.model.ChangePasswordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChangePasswordModule {
    @Binds
    abstract TokenContract.Model bindPasswordModel(ChangePasswordModel model);

}

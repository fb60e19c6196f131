package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.ActionContract;
import com.peltano.peg.lite.mvp.model.RefreshModeOpenModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds ActionContract.Model to RefreshModeOpenModel so requests for the interface get that class.
 */
@Module
public abstract class RefreshModeOpenModule {

    @Binds
    abstract ActionContract.Model bindPresenter(RefreshModeOpenModel model);
}

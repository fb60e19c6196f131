/*
 * Serves every SwitchContract.Model request with a JetLagAdjustModel, which the graph must be able
 * to build.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.SwitchContract;
import com.peltano.peg.lite.mvp.model.JetLagAdjustModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class JetLagAdjustModule {

    @Binds
    abstract SwitchContract.Model bindModel(JetLagAdjustModel model);
}

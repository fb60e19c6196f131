/*
 * Makes CountdownContract.Model requests resolve to JetLagModeOpenModel, which must itself be
 * available to the graph.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.CountdownContract;
import com.peltano.peg.lite.mvp.model.JetLagModeOpenModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class JetLagModeOpenModule {

    @Binds
    abstract CountdownContract.Model bindModel(JetLagModeOpenModel model);
}

/*
 * Maps every JetLagContract.Model request onto AddStrokeModel, which the graph must itself be able
 * to supply.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.JetLagContract;
import com.peltano.peg.lite.mvp.model.AddStrokeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddStrokeModule {

    @Binds
    abstract JetLagContract.Model bindModel(AddStrokeModel model);
}

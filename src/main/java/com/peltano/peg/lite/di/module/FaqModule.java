/*
 * Tells the graph that EmptyViewContract.Model requests are served by a FaqModel instance.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.EmptyViewContract;
import com.peltano.peg.lite.mvp.model.FaqModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FaqModule {

    @Binds
    abstract EmptyViewContract.Model bindModel(FaqModel model);
}

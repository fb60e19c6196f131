/*
 * Binds SchemeDetailsContract.Model to NewSchemeIntroduceModel, so any request for that interface
 * in the graph receives a NewSchemeIntroduceModel.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.SchemeDetailsContract;
import com.peltano.peg.lite.mvp.model.NewSchemeIntroduceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewSchemeIntroduceModule {

    @Binds
    abstract SchemeDetailsContract.Model bindPresenter(NewSchemeIntroduceModel model);
}

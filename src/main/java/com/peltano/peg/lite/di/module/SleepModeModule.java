/*
 * Fragment-scoped module that builds an RxPermissions from the Fragment returned by the graph's
 * SchemeSelectContract.View2 and binds SchemeSelectContract.Model to SleepModeModel.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.SchemeSelectContract;
import com.peltano.peg.lite.mvp.model.SleepModeModel;
import com.jess.arms.di.scope.FragmentScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SleepModeModule {

    /**
     * Needs a SchemeSelectContract.View2 binding in the same graph; fragment scope keeps one
     * RxPermissions per component instance.
     */
    @FragmentScope
    @Provides
    static RxPermissions provideRxPermissions(SchemeSelectContract.View2 view) {
        return new RxPermissions(view.getFragment());
    }

    @Binds
    abstract SchemeSelectContract.Model bindPresenter(SleepModeModel model);
}

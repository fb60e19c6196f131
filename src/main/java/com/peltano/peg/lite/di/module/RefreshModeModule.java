/*
 * Fragment-scoped module that builds an RxPermissions from the Fragment returned by the graph's
 * FragmentContract.View2 and binds FragmentContract.Model to RefreshModeModel.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.FragmentContract;
import com.peltano.peg.lite.mvp.model.RefreshModeModel;
import com.jess.arms.di.scope.FragmentScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class RefreshModeModule {

    /**
     * Needs a FragmentContract.View2 binding in the same graph; fragment scope keeps one
     * RxPermissions per component instance.
     */
    @FragmentScope
    @Provides
    static RxPermissions provideRxPermissions(FragmentContract.View2 view) {
        return new RxPermissions(view.getFragment());
    }

    @Binds
    abstract FragmentContract.Model bindPresenter(RefreshModeModel model);
}

/*
 * Dagger module that holds the view passed at construction and exposes it, an RxPermissions built
 * on that view's fragment, and DeviceBindedModel as PermissionFragmentContract.Model, all under
 * the fragment scope.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.PermissionFragmentContract;
import com.peltano.peg.lite.mvp.model.DeviceBindedModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceBindedModule {
    /**
     * Only the constructor assigns this here, and provideView hands back this same reference.
     */
    private PermissionFragmentContract.View2 view;

    public DeviceBindedModule(PermissionFragmentContract.View2 view){
        this.view = view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    PermissionFragmentContract.View2 provideView(){
        return view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    static RxPermissions provideRxPermissions(PermissionFragmentContract.View2 view){
        // Builds a new RxPermissions from the injected view's fragment on each call.
        return new RxPermissions(view.getFragment());
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    PermissionFragmentContract.Model provideModel(DeviceBindedModel model){
        return model;
    }
}

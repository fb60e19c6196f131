/*
 * Carries the device-bind view given at construction and exposes it to an activity-scoped graph,
 * together with MainModel as the DeviceBindContract.Model.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.DeviceBindContract;
import com.peltano.peg.lite.mvp.model.MainModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {
    /**
     * Set only in the constructor; if it is null, MainViewFactory rejects it at lookup.
     */
    private DeviceBindContract.View2 view;

    public MainModule(DeviceBindContract.View2 view){
        this.view=view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    DeviceBindContract.View2 provideView(){
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    DeviceBindContract.Model provideModel(MainModel model){
        return model;
    }
}

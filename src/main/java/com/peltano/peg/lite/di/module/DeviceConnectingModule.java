/*
 * Binds a BindPegasiContract view and model for injection: the view is the instance given at
 * construction, and the model is the injected DeviceConnectingModel exposed as
 * BindPegasiContract.Model.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.BindPegasiContract;
import com.peltano.peg.lite.mvp.model.DeviceConnectingModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceConnectingModule {
    /**
     * Set once in the constructor and returned as is by getView; a null stored here is only
     * rejected later, by the view factory's null check.
     */
    private BindPegasiContract.View2 view;

    /**
     * 构建DeviceConnectingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DeviceConnectingModule(BindPegasiContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    BindPegasiContract.View2 getView() {
        return this.view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    BindPegasiContract.Model provideModel(DeviceConnectingModel model) {
        return model;
    }
}

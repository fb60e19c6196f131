/*
 * Binds a RefreshContract view and model for injection: the view is the instance passed to the
 * constructor, and the model is the injected DeviceConnectSuccessModel exposed as
 * RefreshContract.Model.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.RefreshContract;
import com.peltano.peg.lite.mvp.model.DeviceConnectSuccessModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceConnectSuccessModule {
    /**
     * Set once at construction and returned unchanged by getView; a null here is only caught
     * later, when the view factory's non-null check runs.
     */
    private RefreshContract.View2 view;

    /**
     * 构建DeviceConnectSuccessModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DeviceConnectSuccessModule(RefreshContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    RefreshContract.View2 getView() {
        return this.view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    RefreshContract.Model provideModel(DeviceConnectSuccessModel model) {
        return model;
    }
}

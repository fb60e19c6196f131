/*
 * Binds a BareContract view and model for injection: the view is the instance given to the
 * constructor, and the model is the injected DeviceConnectFailModel exposed as BareContract.Model.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.BareContract;
import com.peltano.peg.lite.mvp.model.DeviceConnectFailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceConnectFailModule {
    /**
     * Set once at construction and returned unchanged by getView; a null stored here is only
     * rejected later, by the view factory's null check.
     */
    private BareContract.View2 view;

    /**
     * 构建DeviceConnectFailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DeviceConnectFailModule(BareContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    BareContract.View2 getView() {
        return this.view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    BareContract.Model provideModel(DeviceConnectFailModel model) {
        return model;
    }
}

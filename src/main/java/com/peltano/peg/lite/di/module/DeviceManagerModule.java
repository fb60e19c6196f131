/*
 * Binds a PlainViewContract view and model for injection: the view is the constructor argument,
 * and the model is the injected DeviceManagerModel exposed as PlainViewContract.Model.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.PlainViewContract;
import com.peltano.peg.lite.mvp.model.DeviceManagerModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceManagerModule {
    /**
     * Set once at construction and returned unchanged by getView; a null is only caught later, by
     * the view factory's null check.
     */
    private PlainViewContract.View2 view;

    /**
     * 构建DeviceManagerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DeviceManagerModule(PlainViewContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    PlainViewContract.View2 getView() {
        return this.view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    PlainViewContract.Model provideModel(DeviceManagerModel model) {
        return model;
    }
}

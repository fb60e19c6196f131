/*
 * Fragment-scoped module that holds the PlainContract.View2 given at construction, exposes it to
 * the graph, and returns the injected SleepHelpModel as PlainContract.Model.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.PlainContract;
import com.peltano.peg.lite.mvp.model.SleepHelpModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SleepHelpModule {
    /**
     * Returned unchanged by provideView, so a null given to the constructor makes the view
     * factory's null check throw when the view is requested.
     */
    private PlainContract.View2 view;

    /**
     * 构建SleepHelpModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SleepHelpModule(PlainContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    PlainContract.View2 provideView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    PlainContract.Model provideModel(SleepHelpModel model) {
        return model;
    }
}

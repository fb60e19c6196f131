/*
 * Fragment-scoped module that holds the OpaqueContract.View2 given at construction, exposes it to
 * the graph, and returns the injected TimeToAdjustModel as OpaqueContract.Model.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.OpaqueContract;
import com.peltano.peg.lite.mvp.model.TimeToAdjustModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class TimeToAdjustModule {
    /**
     * Returned unchanged by provideView; the module does not check it, so a null passed here is
     * given out as is.
     */
    private OpaqueContract.View2 view;

    /**
     * 构建TimeToAdjustModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TimeToAdjustModule(OpaqueContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    OpaqueContract.View2 provideView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    OpaqueContract.Model provideModel(TimeToAdjustModel model) {
        return model;
    }
}

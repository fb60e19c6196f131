/*
 * Fragment-scoped module that holds the BlankContract.View2 given to its constructor, exposes it
 * to the graph, and supplies the injected RefreshModel as the BlankContract.Model.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.BlankContract;
import com.peltano.peg.lite.mvp.model.RefreshModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class RefreshModule {
    /**
     * Returned unchanged by provideView, so a null passed in causes the view factory's null check
     * to throw when the view is requested.
     */
    private BlankContract.View2 view;

    /**
     * 构建RefreshModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RefreshModule(BlankContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    BlankContract.View2 provideView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    BlankContract.Model provideModel(RefreshModel model) {
        return model;
    }
}

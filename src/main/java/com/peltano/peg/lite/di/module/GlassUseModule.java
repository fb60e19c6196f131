/*
 * Holds the SimpleContract.View2 passed in at construction and offers it to an activity-scoped
 * graph, together with GlassUseModel as the SimpleContract.Model.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.SimpleContract;
import com.peltano.peg.lite.mvp.model.GlassUseModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GlassUseModule {
    private SimpleContract.View2 view;

    public GlassUseModule(SimpleContract.View2 view){
        this.view=view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    SimpleContract.View2 provideView(){
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    SimpleContract.Model provideModel(GlassUseModel model){
        return model;
    }
}

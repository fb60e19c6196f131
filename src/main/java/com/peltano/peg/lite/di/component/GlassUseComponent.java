/*
 * Declares an activity-scoped component that injects GlassUseActivity from GlassUseModule and the
 * AppComponent; with no declared builder, Dagger's default builder takes both.
 */
package com.peltano.peg.lite.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.peltano.peg.lite.di.module.GlassUseModule;
import com.peltano.peg.lite.mvp.ui.activity.GlassUseActivity;

import dagger.Component;

@ActivityScope
@Component(modules = GlassUseModule.class, dependencies = AppComponent.class)
public interface GlassUseComponent {
    void inject(GlassUseActivity activity);
}

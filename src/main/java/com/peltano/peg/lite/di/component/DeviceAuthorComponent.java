/*
 * Dagger component interface, in fragment scope, that injects DeviceAuthorFragment from
 * DeviceAuthorModule and the bindings AppComponent exposes; Dagger generates its implementation
 * from these annotations.
 */
package com.peltano.peg.lite.di.component;

import com.peltano.peg.lite.di.module.DeviceAuthorModule;
import com.peltano.peg.lite.mvp.contract.GlassBindContract;
import com.peltano.peg.lite.mvp.ui.fragment.DeviceAuthorFragment;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = DeviceAuthorModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface DeviceAuthorComponent {
  void inject(DeviceAuthorFragment fragment);

  @Component.Builder
  interface DeviceAuthorComponentBuilder {
    /**
     * BindsInstance puts the given object into the graph as the GlassBindContract.View2 binding.
     */
    @BindsInstance
    DeviceAuthorComponentBuilder setView(GlassBindContract.View2 view);
    DeviceAuthorComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
    DeviceAuthorComponent build();
  }
}

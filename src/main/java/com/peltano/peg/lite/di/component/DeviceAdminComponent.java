/*
 * Dagger component interface, in activity scope, that injects DeviceAdminActivity from
 * DeviceAdminModule and the bindings AppComponent exposes; Dagger generates its implementation
 * from these annotations.
 */
package com.peltano.peg.lite.di.component;

import com.peltano.peg.lite.di.module.DeviceAdminModule;
import com.peltano.peg.lite.mvp.contract.DeleteBindContract;
import com.peltano.peg.lite.mvp.ui.activity.DeviceAdminActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = DeviceAdminModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface DeviceAdminComponent {
  void inject(DeviceAdminActivity activity);

  @Component.Builder
  interface DeviceAdminComponentBuilder {
    /**
     * BindsInstance puts the given object into the graph as the DeleteBindContract.View2 binding.
     */
    @BindsInstance
    DeviceAdminComponentBuilder setView(DeleteBindContract.View2 view);
    DeviceAdminComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
    DeviceAdminComponent build();
  }
}

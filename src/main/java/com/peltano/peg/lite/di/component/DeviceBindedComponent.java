/*
 * Dagger component interface, in fragment scope, injecting DeviceBindedFragment from
 * DeviceBindedModule plus AppComponent's bindings; it declares no custom builder.
 */
package com.peltano.peg.lite.di.component;

import com.peltano.peg.lite.di.module.DeviceBindedModule;
import com.peltano.peg.lite.mvp.ui.fragment.DeviceBindedFragment;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = DeviceBindedModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface DeviceBindedComponent {
  void inject(DeviceBindedFragment fragment);
}

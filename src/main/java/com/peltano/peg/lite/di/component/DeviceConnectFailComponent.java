/*
 * Declares a fragment-scoped Dagger component that injects DeviceConnectFailFragment, using
 * bindings from DeviceConnectFailModule and the provision methods of the AppComponent.
 */
package com.peltano.peg.lite.di.component;

import com.peltano.peg.lite.di.module.DeviceConnectFailModule;
import com.peltano.peg.lite.mvp.ui.fragment.DeviceConnectFailFragment;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = DeviceConnectFailModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface DeviceConnectFailComponent {
  void inject(DeviceConnectFailFragment fragment);
}

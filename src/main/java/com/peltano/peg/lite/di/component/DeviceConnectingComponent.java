/*
 * Declares a fragment-scoped Dagger component that injects DeviceConnectingFragment, using
 * bindings from DeviceConnectingModule and the provision methods of the AppComponent.
 */
package com.peltano.peg.lite.di.component;

import com.peltano.peg.lite.di.module.DeviceConnectingModule;
import com.peltano.peg.lite.mvp.ui.fragment.DeviceConnectingFragment;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = DeviceConnectingModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface DeviceConnectingComponent {
  void inject(DeviceConnectingFragment fragment);
}

/*
 * Declares a fragment-scoped Dagger component that injects DeviceConnectSuccessFragment, using
 * bindings from DeviceConnectSuccessModule and the provision methods of the AppComponent.
 */
package com.peltano.peg.lite.di.component;

import com.peltano.peg.lite.di.module.DeviceConnectSuccessModule;
import com.peltano.peg.lite.mvp.ui.fragment.DeviceConnectSuccessFragment;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = DeviceConnectSuccessModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface DeviceConnectSuccessComponent {
  void inject(DeviceConnectSuccessFragment fragment);
}

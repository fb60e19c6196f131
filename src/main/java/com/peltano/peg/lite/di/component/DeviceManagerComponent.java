/*
 * Declares a fragment-scoped Dagger component that injects DeviceManagerFragment, using bindings
 * from DeviceManagerModule and the provision methods of the AppComponent.
 */
package com.peltano.peg.lite.di.component;

import com.peltano.peg.lite.di.module.DeviceManagerModule;
import com.peltano.peg.lite.mvp.ui.fragment.DeviceManagerFragment;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = DeviceManagerModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface DeviceManagerComponent {
  void inject(DeviceManagerFragment fragment);
}

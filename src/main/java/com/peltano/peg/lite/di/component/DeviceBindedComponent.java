package com.peltano.peg.lite.di.component;

import com.peltano.peg.lite.di.module.DeviceBindedModule;
import com.peltano.peg.lite.mvp.ui.fragment.DeviceBindedFragment;

import dagger.Component;

/**
 * With no declared builder, Dagger generates a default one that requires the app component
 * dependency.
 */
@com.jess.arms.a.c.b
@Component(modules = DeviceBindedModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface DeviceBindedComponent {
  void inject(DeviceBindedFragment fragment);
}

/*
 * Injects the OTA middle activity's presenter. The provider kept from construction is queried once
 * per injectMembers call, and its result goes to the base activity helper.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.mvp.presenter.DeviceOtaMiddlePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DeviceOtaMiddleActivityInjector implements MembersInjector<DeviceOtaMiddleActivity> {
  private final Provider<DeviceOtaMiddlePresenter> presenter;

  public DeviceOtaMiddleActivityInjector(Provider<DeviceOtaMiddlePresenter> presenter) {
    this.presenter = presenter;
  }

  public static MembersInjector<DeviceOtaMiddleActivity> create(Provider<DeviceOtaMiddlePresenter> presenter) {
    return new DeviceOtaMiddleActivityInjector(presenter);
  }

  @Override
  public void injectMembers(DeviceOtaMiddleActivity instance) {
    // This class injects only the presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
  }
}

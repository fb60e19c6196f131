/*
 * Gives the device-admin activity its presenter. Each injectMembers call draws one instance from
 * the stored Dagger provider and hands it to the base activity's helper.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.mvp.presenter.DeviceAdminPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DeviceAdminActivityInjector implements MembersInjector<DeviceAdminActivity> {
  private final Provider<DeviceAdminPresenter> presenter;

  public DeviceAdminActivityInjector(Provider<DeviceAdminPresenter> presenter) {
    this.presenter = presenter;
  }

  public static MembersInjector<DeviceAdminActivity> create(Provider<DeviceAdminPresenter> presenter) {
    return new DeviceAdminActivityInjector(presenter);
  }

  @Override
  public void injectMembers(DeviceAdminActivity instance) {
    // The presenter is looked up at injection time, not at construction.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
  }
}

/*
 * Dagger members injector for the connect-success screen. Each injectMembers call takes a
 * presenter from the provider and hands it to the base fragment's presenter injection. Whether
 * repeated calls share one presenter depends on how the provider is scoped.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import com.peltano.peg.lite.mvp.presenter.DeviceConnectSuccessPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceConnectSuccessFragment_MembersInjector
    implements MembersInjector<DeviceConnectSuccessFragment> {
  private final Provider<DeviceConnectSuccessPresenter> presenterProvider;

  public DeviceConnectSuccessFragment_MembersInjector(
      Provider<DeviceConnectSuccessPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<DeviceConnectSuccessFragment> create(
      Provider<DeviceConnectSuccessPresenter> presenterProvider) {
    return new DeviceConnectSuccessFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeviceConnectSuccessFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

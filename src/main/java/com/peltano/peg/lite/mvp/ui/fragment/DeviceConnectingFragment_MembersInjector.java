/*
 * Dagger members injector for the connecting screen. Each injectMembers call takes a presenter
 * from the provider and passes it to the base fragment's presenter injection. Whether repeated
 * calls share one presenter depends on the provider's scoping.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import com.peltano.peg.lite.mvp.presenter.DeviceConnectingPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceConnectingFragment_MembersInjector
    implements MembersInjector<DeviceConnectingFragment> {
  private final Provider<DeviceConnectingPresenter> presenterProvider;

  public DeviceConnectingFragment_MembersInjector(
      Provider<DeviceConnectingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<DeviceConnectingFragment> create(
      Provider<DeviceConnectingPresenter> presenterProvider) {
    return new DeviceConnectingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeviceConnectingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

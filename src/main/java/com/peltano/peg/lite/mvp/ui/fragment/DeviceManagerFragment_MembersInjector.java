/*
 * Dagger members injector for the device manager screen. Each injectMembers call takes a presenter
 * from the provider and hands it to the base fragment's presenter injection. Repeated calls share
 * a presenter only if the provider is scoped to do so.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import com.peltano.peg.lite.mvp.presenter.DeviceManagerPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceManagerFragment_MembersInjector
    implements MembersInjector<DeviceManagerFragment> {
  private final Provider<DeviceManagerPresenter> presenterProvider;

  public DeviceManagerFragment_MembersInjector(Provider<DeviceManagerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<DeviceManagerFragment> create(
      Provider<DeviceManagerPresenter> presenterProvider) {
    return new DeviceManagerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeviceManagerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

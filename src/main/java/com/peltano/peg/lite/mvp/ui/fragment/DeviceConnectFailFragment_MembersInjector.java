/*
 * Dagger members injector for DeviceConnectFailFragment. It keeps a presenter provider, and on
 * each injectMembers call it takes one presenter from that provider. It then passes the presenter
 * to the base fragment's presenter-injection helper. create is a static factory around the
 * constructor.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import com.peltano.peg.lite.mvp.presenter.DeviceConnectFailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceConnectFailFragment_MembersInjector implements MembersInjector<DeviceConnectFailFragment> {
  private final Provider<DeviceConnectFailPresenter> presenterProvider;

  public DeviceConnectFailFragment_MembersInjector(
      Provider<DeviceConnectFailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeviceConnectFailFragment> create(
      Provider<DeviceConnectFailPresenter> presenterProvider) {
    return new DeviceConnectFailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeviceConnectFailFragment instance) {
    // get() is called once per injection, so whether two fragments share a presenter depends only
    // on the provider's scope.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

/*
 * Dagger members injector for the search result screen. It fills two fields: the presenter through
 * the base fragment's injection, then the list adapter by direct assignment. Each injectMembers
 * call pulls a value from both providers, so whether instances are shared depends on their
 * scoping.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.mvp.model.entity.MyBluetoothDevice;
import com.peltano.peg.lite.mvp.presenter.DeviceSearchResultFragmentPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceSearchResultFragment_MembersInjector
    implements MembersInjector<DeviceSearchResultFragment> {
  private final Provider<DeviceSearchResultFragmentPresenter> presenterProvider;

  private final Provider<BaseQuickAdapter<MyBluetoothDevice, BaseViewHolder>> adapterProvider;

  public DeviceSearchResultFragment_MembersInjector(
      Provider<DeviceSearchResultFragmentPresenter> presenterProvider,
      Provider<BaseQuickAdapter<MyBluetoothDevice, BaseViewHolder>> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DeviceSearchResultFragment> create(
      Provider<DeviceSearchResultFragmentPresenter> presenterProvider,
      Provider<BaseQuickAdapter<MyBluetoothDevice, BaseViewHolder>> adapterProvider) {
    return new DeviceSearchResultFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DeviceSearchResultFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Set after the presenter. The direct field write requires adapter to be visible within this
    // package.
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static, so the adapter can be assigned without an injector instance. The given adapter is
   * stored as is.
   */
  public static void injectAdapter(DeviceSearchResultFragment instance,
      BaseQuickAdapter<MyBluetoothDevice, BaseViewHolder> adapter) {
    instance.adapter = adapter;
  }
}

/*
 * Fills two members of the device-message activity from Dagger providers: the presenter, set
 * through the base activity's helper, and the list adapter, assigned directly. injectMembers
 * fetches one value from each provider per call, presenter first.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.mvp.model.entity.MessageData;
import com.peltano.peg.lite.mvp.presenter.DeviceMessagePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DeviceMessageActivityInjector implements MembersInjector<DeviceMessageActivity> {
  private final Provider<DeviceMessagePresenter> presenter;

  /**
   * Provides the MessageData list adapter that is stored into messageAdapter.
   */
  private final Provider<BaseQuickAdapter<MessageData, BaseViewHolder>> adapter;

  public DeviceMessageActivityInjector(Provider<DeviceMessagePresenter> presenter,
      Provider<BaseQuickAdapter<MessageData, BaseViewHolder>> adapter) {
    this.presenter = presenter;
    this.adapter = adapter;
  }

  public static MembersInjector<DeviceMessageActivity> create(Provider<DeviceMessagePresenter> presenter,
      Provider<BaseQuickAdapter<MessageData, BaseViewHolder>> adapter) {
    return new DeviceMessageActivityInjector(presenter, adapter);
  }

  @Override
  public void injectMembers(DeviceMessageActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    injectMessageAdapter(instance, adapter.get());
  }

  /**
   * Public and static, so the adapter can be set on an existing activity without building an
   * injector. It overwrites any earlier value of the field.
   */
  public static void injectMessageAdapter(DeviceMessageActivity instance,
      BaseQuickAdapter<MessageData, BaseViewHolder> adapter) {
    instance.messageAdapter = adapter;
  }
}

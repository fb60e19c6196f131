/*
 * Dagger members injector for SystemMessageActivity. It holds a presenter provider and a provider
 * for a BaseQuickAdapter of MessageData. Each injectMembers call pulls one value from each
 * provider. The presenter goes to BaseActivity_MembersInjector.injectMPresenter and the adapter
 * goes to the activity's adapter field.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.mvp.model.entity.MessageData;
import com.peltano.peg.lite.mvp.presenter.SystemMessagePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SystemMessageActivityMembersInjector implements MembersInjector<SystemMessageActivity> {
  private final Provider<SystemMessagePresenter> presenterProvider;

  private final Provider<BaseQuickAdapter<MessageData, BaseViewHolder>> adapterProvider;

  public SystemMessageActivityMembersInjector(Provider<SystemMessagePresenter> presenterProvider,
      Provider<BaseQuickAdapter<MessageData, BaseViewHolder>> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SystemMessageActivity> create(
      Provider<SystemMessagePresenter> presenterProvider,
      Provider<BaseQuickAdapter<MessageData, BaseViewHolder>> adapterProvider) {
    return new SystemMessageActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SystemMessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // SystemMessageItemClickListener reads its items from activity.adapter, so item clicks rely on
    // this assignment having been made.
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * This is static so the adapter field can be set without an injector instance. The field must
   * not be private because it is assigned directly.
   */
  public static void injectAdapter(SystemMessageActivity instance,
      BaseQuickAdapter<MessageData, BaseViewHolder> adapter) {
    instance.adapter = adapter;
  }
}

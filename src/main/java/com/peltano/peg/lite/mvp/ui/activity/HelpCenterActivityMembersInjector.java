/*
 * Dagger members injector for HelpCenterActivity. injectMembers fills three members in a fixed
 * order. First the presenter goes through BaseActivity_MembersInjector.injectMPresenter. Then the
 * FAQ list adapter is written to faqAdapter, and the picture adapter to gridAdapter. The static
 * inject methods let other generated code set a single field directly.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.mvp.model.entity.FaqData;
import com.peltano.peg.lite.mvp.presenter.HelpCenterPresenter;
import com.peltano.peg.lite.mvp.ui.adapter.HelpPicAdapter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HelpCenterActivityMembersInjector implements MembersInjector<HelpCenterActivity> {

  private final Provider<HelpCenterPresenter> presenterProvider;

  /**
   * Supplies the BaseQuickAdapter that ends up in the activity's faqAdapter field.
   */
  private final Provider<BaseQuickAdapter<FaqData, BaseViewHolder>> faqAdapterProvider;

  /**
   * Supplies the HelpPicAdapter that ends up in the activity's gridAdapter field.
   */
  private final Provider<HelpPicAdapter> listAdapterProvider;

  public HelpCenterActivityMembersInjector(Provider<HelpCenterPresenter> presenterProvider, Provider<BaseQuickAdapter<FaqData, BaseViewHolder>> faqAdapterProvider, Provider<HelpPicAdapter> listAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.faqAdapterProvider = faqAdapterProvider;
    this.listAdapterProvider = listAdapterProvider;
  }

  public static MembersInjector<HelpCenterActivity> create(Provider<HelpCenterPresenter> presenterProvider, Provider<BaseQuickAdapter<FaqData, BaseViewHolder>> faqAdapterProvider, Provider<HelpPicAdapter> listAdapterProvider) {
    return new HelpCenterActivityMembersInjector(presenterProvider, faqAdapterProvider, listAdapterProvider);
  }

  /**
   * Each provider is queried once per call, so every injection gets whatever instances the
   * providers return at that moment.
   */
  @Override
  public void injectMembers(HelpCenterActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectFaqAdapter(instance, faqAdapterProvider.get());
    injectListAdapter(instance, listAdapterProvider.get());
  }

  /**
   * Writes the field directly, so faqAdapter must stay visible to this package.
   */
  public static void injectFaqAdapter(HelpCenterActivity instance,
      BaseQuickAdapter<FaqData, BaseViewHolder> faqAdapter) {
    instance.faqAdapter = faqAdapter;
  }

  /**
   * The list adapter is stored in the field gridAdapter, not in a field named after the parameter.
   */
  public static void injectListAdapter(HelpCenterActivity instance, HelpPicAdapter listAdapter) {
    instance.gridAdapter = listAdapter;
  }
}

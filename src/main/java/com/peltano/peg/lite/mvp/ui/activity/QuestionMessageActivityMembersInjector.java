/*
 * Injects QuestionMessageActivity's two dependencies from Dagger providers: first the presenter
 * through the shared base-activity helper, then the message list adapter, written straight into
 * the activity's adapter field.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.mvp.model.entity.MessageData;
import com.peltano.peg.lite.mvp.presenter.QuestionMessagePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class QuestionMessageActivityMembersInjector implements MembersInjector<QuestionMessageActivity> {
  private final Provider<QuestionMessagePresenter> presenterProvider;

  /**
   * The adapter is typed for MessageData rows; QuestionMessageItemClickListener later reads rows
   * back from this same adapter by position.
   */
  private final Provider<BaseQuickAdapter<MessageData, BaseViewHolder>> adapterProvider;

  public QuestionMessageActivityMembersInjector(
      Provider<QuestionMessagePresenter> presenterProvider,
      Provider<BaseQuickAdapter<MessageData, BaseViewHolder>> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<QuestionMessageActivity> create(
      Provider<QuestionMessagePresenter> presenterProvider,
      Provider<BaseQuickAdapter<MessageData, BaseViewHolder>> adapterProvider) {
    return new QuestionMessageActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(QuestionMessageActivity instance) {
    // The presenter is set before the adapter, and both come from get() calls made on every
    // injectMembers run.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Public and static so the field can be set without an injector instance; because it writes
   * activity.adapter directly, that field must stay non-private.
   */
  public static void injectAdapter(
      QuestionMessageActivity instance, BaseQuickAdapter<MessageData, BaseViewHolder> adapter) {
    instance.adapter = adapter;
  }
}

/*
 * Dagger injector for QuestionMessageDetailActivity that holds a presenter provider; injectMembers
 * gets one presenter and passes it to BaseActivity_MembersInjector.injectMPresenter along with the
 * activity.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.mvp.presenter.QuestionMessageDetailPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class QuestionMessageDetailMembersInjector implements MembersInjector<QuestionMessageDetailActivity> {
  private final Provider<QuestionMessageDetailPresenter> presenterProvider;

  public QuestionMessageDetailMembersInjector(
      Provider<QuestionMessageDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuestionMessageDetailActivity> create(
      Provider<QuestionMessageDetailPresenter> presenterProvider) {
    // Gives the same result as the constructor, but typed as MembersInjector so callers depend
    // only on the interface.
    return new QuestionMessageDetailMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QuestionMessageDetailActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

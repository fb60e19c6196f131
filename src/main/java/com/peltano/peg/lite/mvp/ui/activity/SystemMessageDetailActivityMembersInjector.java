/*
 * Dagger members injector for SystemMessageDetailActivity. It stores a
 * SystemMessageDetailPresenter provider and, for each injectMembers call, passes a presenter
 * fetched from it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.mvp.presenter.SystemMessageDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SystemMessageDetailActivityMembersInjector implements MembersInjector<SystemMessageDetailActivity> {
  private final Provider<SystemMessageDetailPresenter> presenterProvider;

  public SystemMessageDetailActivityMembersInjector(
      Provider<SystemMessageDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SystemMessageDetailActivity> create(
      Provider<SystemMessageDetailPresenter> presenterProvider) {
    return new SystemMessageDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SystemMessageDetailActivity instance) {
    // get() runs per injection, so whether the same presenter comes back depends only on how the
    // provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

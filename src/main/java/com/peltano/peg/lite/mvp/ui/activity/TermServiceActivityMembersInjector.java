/*
 * Dagger members injector for TermServiceActivity. It keeps a TermServicePresenter provider, and
 * each injectMembers call passes the activity and a freshly requested presenter to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.mvp.presenter.TermServicePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TermServiceActivityMembersInjector implements MembersInjector<TermServiceActivity> {
  private final Provider<TermServicePresenter> presenterProvider;

  public TermServiceActivityMembersInjector(Provider<TermServicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TermServiceActivity> create(Provider<TermServicePresenter> presenterProvider) {
    return new TermServiceActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TermServiceActivity instance) {
    // The provider is consulted on every injection, so the binding's scope decides whether the
    // presenter is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

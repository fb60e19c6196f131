/*
 * Injects RefreshModeOpenActivity's presenter: the provider passed at construction is queried once
 * per injectMembers call, and the result goes to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.mvp.presenter.RefreshModeOpenPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RefreshModeOpenMembersInjector implements MembersInjector<RefreshModeOpenActivity> {
  private final Provider<RefreshModeOpenPresenter> presenterProvider;

  public RefreshModeOpenMembersInjector(Provider<RefreshModeOpenPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns a new injector on every call and caches none.
   */
  public static MembersInjector<RefreshModeOpenActivity> create(
      Provider<RefreshModeOpenPresenter> presenterProvider) {
    return new RefreshModeOpenMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RefreshModeOpenActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

/*
 * Dagger injector for RegisterActivity: it keeps a presenter provider and, whenever injectMembers
 * runs, passes one presenter from it to BaseActivity_MembersInjector.injectMPresenter for the
 * activity.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.mvp.presenter.RegisterPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RegisterMembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter> presenterProvider;

  /**
   * The provider is only stored here, and no presenter is requested until injectMembers.
   */
  public RegisterMembersInjector(Provider<RegisterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresenter> presenterProvider) {
    return new RegisterMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

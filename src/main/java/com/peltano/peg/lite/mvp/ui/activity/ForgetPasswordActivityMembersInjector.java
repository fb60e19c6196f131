/*
 * Dagger members injector for ForgetPasswordActivity. Each injectMembers call takes a
 * ForgetPasswordPresenter from the provider and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.mvp.presenter.ForgetPasswordPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ForgetPasswordActivityMembersInjector implements MembersInjector<ForgetPasswordActivity> {

  private final Provider<ForgetPasswordPresenter> presenterProvider;

  public ForgetPasswordActivityMembersInjector(Provider<ForgetPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(Provider<ForgetPasswordPresenter> presenterProvider) {
    return new ForgetPasswordActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    // get() is called on every injection, so whether activities share one presenter depends on the
    // provider's scope.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

}

/*
 * Supplies the change-password activity with its presenter: the Dagger provider is kept from
 * construction, and injectMembers pulls one presenter from it per call.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.mvp.presenter.ChangePasswordPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ChangePasswordActivityInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<ChangePasswordPresenter> presenter;

  public ChangePasswordActivityInjector(Provider<ChangePasswordPresenter> presenter) {
    this.presenter = presenter;
  }

  public static MembersInjector<ChangePasswordActivity> create(Provider<ChangePasswordPresenter> presenter) {
    return new ChangePasswordActivityInjector(presenter);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // The presenter is set through the base activity's injection helper, not through a field
    // assigned here.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
  }
}

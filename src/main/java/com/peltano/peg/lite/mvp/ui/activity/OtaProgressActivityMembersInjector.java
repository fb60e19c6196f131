/*
 * Supplies OtaProgressActivity's presenter: each injectMembers call pulls one presenter from the
 * provider and passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.mvp.presenter.OtaProgressPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OtaProgressActivityMembersInjector implements MembersInjector<OtaProgressActivity> {
  private final Provider<OtaProgressPresenter> presenterProvider;

  public OtaProgressActivityMembersInjector(Provider<OtaProgressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to the constructor; it returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<OtaProgressActivity> create(
      Provider<OtaProgressPresenter> presenterProvider) {
    return new OtaProgressActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OtaProgressActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

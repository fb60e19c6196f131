/*
 * Dagger members injector for SleepModeOpenActivity. It keeps a SleepModeOpenPresenter provider,
 * and each injectMembers call passes the activity and a presenter fetched from that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.mvp.presenter.SleepModeOpenPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SleepModeOpenActivityMembersInjector implements MembersInjector<SleepModeOpenActivity> {
  private final Provider<SleepModeOpenPresenter> presenterProvider;

  public SleepModeOpenActivityMembersInjector(Provider<SleepModeOpenPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SleepModeOpenActivity> create(
      Provider<SleepModeOpenPresenter> presenterProvider) {
    return new SleepModeOpenActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SleepModeOpenActivity instance) {
    // get() is called on every injection, so the provider's binding decides whether two activities
    // receive the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

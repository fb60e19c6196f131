/*
 * Dagger members injector for SleepQuestResultActivity. The constructor and the static create both
 * just store the presenter provider. injectMembers then fetches a presenter and hands it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.mvp.presenter.SleepQuestResultPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SleepQuestResultActivityMembersInjector implements MembersInjector<SleepQuestResultActivity> {
  private final Provider<SleepQuestResultPresenter> presenterProvider;

  public SleepQuestResultActivityMembersInjector(
      Provider<SleepQuestResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SleepQuestResultActivity> create(
      Provider<SleepQuestResultPresenter> presenterProvider) {
    return new SleepQuestResultActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SleepQuestResultActivity instance) {
    // Each injection calls get() anew, so the binding's scope alone decides whether activities
    // share a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

/*
 * Dagger members injector for SleepQuestActivity. On each injectMembers call it fetches a
 * SleepQuestPresenter from the stored provider and hands it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.mvp.presenter.SleepQuestPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SleepQuestActivityMembersInjector implements MembersInjector<SleepQuestActivity> {
  private final Provider<SleepQuestPresenter> presenterProvider;

  public SleepQuestActivityMembersInjector(Provider<SleepQuestPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SleepQuestActivity> create(Provider<SleepQuestPresenter> presenterProvider) {
    return new SleepQuestActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SleepQuestActivity instance) {
    // The provider is asked again on every injection, so its binding scope decides whether the
    // presenter is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

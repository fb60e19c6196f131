/*
 * Dagger members injector for UserQuestActivity. Each injectMembers call takes a
 * UserQuestPresenter from the provider and passes it, together with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter. The static create method is the same as calling
 * the constructor.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.mvp.presenter.UserQuestPresenter;

import javax.inject.Provider;

public final class UserQuestActivityMembersInjector implements dagger.MembersInjector<UserQuestActivity> {
  private final Provider<UserQuestPresenter> presenterProvider;

  public UserQuestActivityMembersInjector(Provider<UserQuestPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<UserQuestActivity> create(Provider<UserQuestPresenter> presenterProvider) {
    return new UserQuestActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserQuestActivity activity) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, (UserQuestPresenter) this.presenterProvider.get());
  }
}

/*
 * Injects the questionnaire result activity's presenter. The Dagger provider from construction is
 * asked for one presenter per injectMembers call, and that presenter goes to the base activity's
 * injection helper.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.mvp.presenter.UserQuestionResultPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UserQuestionResultActivityInjector implements MembersInjector<UserQuestionResultActivity> {
  private final Provider<UserQuestionResultPresenter> presenter;

  public UserQuestionResultActivityInjector(Provider<UserQuestionResultPresenter> presenter) {
    this.presenter = presenter;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<UserQuestionResultActivity> create(
      Provider<UserQuestionResultPresenter> presenter) {
    return new UserQuestionResultActivityInjector(presenter);
  }

  @Override
  public void injectMembers(UserQuestionResultActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
  }
}

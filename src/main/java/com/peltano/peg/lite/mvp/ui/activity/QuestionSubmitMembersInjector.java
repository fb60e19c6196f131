/*
 * Sets QuestionSubmitActivity's presenter for Dagger: each injectMembers call takes one presenter
 * from the stored provider and gives it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.mvp.presenter.QuestionSubmitPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class QuestionSubmitMembersInjector implements MembersInjector<QuestionSubmitActivity> {
  private final Provider<QuestionSubmitPresenter> presenterProvider;

  public QuestionSubmitMembersInjector(Provider<QuestionSubmitPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuestionSubmitActivity> create(
      Provider<QuestionSubmitPresenter> presenterProvider) {
    return new QuestionSubmitMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QuestionSubmitActivity instance) {
    // Whether repeated injections share one presenter depends on the provider's scoping, not on
    // this class.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

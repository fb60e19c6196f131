/*
 * Dagger members injector for NewSchemeIntroduceActivity: it holds a presenter provider and, on
 * each injectMembers call, takes one presenter from it and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.mvp.presenter.NewSchemeIntroducePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NewSchemeIntroduceActivityMembersInjector implements MembersInjector<NewSchemeIntroduceActivity> {
  private final Provider<NewSchemeIntroducePresenter> presenterProvider;

  public NewSchemeIntroduceActivityMembersInjector(
      Provider<NewSchemeIntroducePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewSchemeIntroduceActivity> create(
      Provider<NewSchemeIntroducePresenter> presenterProvider) {
    return new NewSchemeIntroduceActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewSchemeIntroduceActivity instance) {
    // Whether get() returns a new or a shared presenter depends on how the provider is scoped.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

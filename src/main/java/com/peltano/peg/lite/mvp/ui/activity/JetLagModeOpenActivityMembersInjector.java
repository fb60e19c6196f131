/*
 * Dagger members injector for JetLagModeOpenActivity. Each injectMembers call takes a
 * JetLagModeOpenPresenter from the provider and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.mvp.presenter.JetLagModeOpenPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class JetLagModeOpenActivityMembersInjector implements MembersInjector<JetLagModeOpenActivity> {

  private final Provider<JetLagModeOpenPresenter> presenterProvider;

  public JetLagModeOpenActivityMembersInjector(Provider<JetLagModeOpenPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JetLagModeOpenActivity> create(Provider<JetLagModeOpenPresenter> presenterProvider) {
    return new JetLagModeOpenActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JetLagModeOpenActivity instance) {
    // A fresh get() is made per injection, so presenter sharing depends on the provider's scope.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

}

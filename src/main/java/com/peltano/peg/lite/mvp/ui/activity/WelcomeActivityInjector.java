/*
 * Injects WelcomeActivityActivity with its presenter. Each injectMembers call takes one
 * WelcomeActivityPresenter from the stored provider and passes it to the base activity's injection
 * helper.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.mvp.presenter.WelcomeActivityPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WelcomeActivityInjector implements MembersInjector<WelcomeActivityActivity> {
  private final Provider<WelcomeActivityPresenter> presenter;

  public WelcomeActivityInjector(Provider<WelcomeActivityPresenter> presenter) {
    this.presenter = presenter;
  }

  /**
   * Factory that returns the injector typed as its MembersInjector interface.
   */
  public static MembersInjector<WelcomeActivityActivity> create(Provider<WelcomeActivityPresenter> presenter) {
    return new WelcomeActivityInjector(presenter);
  }

  @Override
  public void injectMembers(WelcomeActivityActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
  }
}

/*
 * Sets the FAQ activity's presenter during injection. Each time injectMembers runs, it calls get()
 * on the stored Dagger provider and passes the result to the base activity's injection helper.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.mvp.presenter.FaqPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FaqActivityInjector implements MembersInjector<FaqActivity> {
  private final Provider<FaqPresenter> presenter;

  public FaqActivityInjector(Provider<FaqPresenter> presenter) {
    this.presenter = presenter;
  }

  public static MembersInjector<FaqActivity> create(Provider<FaqPresenter> presenter) {
    return new FaqActivityInjector(presenter);
  }

  @Override
  public void injectMembers(FaqActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
  }
}

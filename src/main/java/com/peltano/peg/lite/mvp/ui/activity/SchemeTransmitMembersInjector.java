/*
 * Dagger injector for SchemeTransmitActivity that holds one presenter provider; injectMembers
 * obtains a presenter and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.mvp.presenter.SchemeTransmitPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SchemeTransmitMembersInjector implements MembersInjector<SchemeTransmitActivity> {
  private final Provider<SchemeTransmitPresenter> presenterProvider;

  public SchemeTransmitMembersInjector(Provider<SchemeTransmitPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SchemeTransmitActivity> create(
      Provider<SchemeTransmitPresenter> presenterProvider) {
    return new SchemeTransmitMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SchemeTransmitActivity instance) {
    // Each call pulls from the provider again, so re-injecting the same activity may replace its
    // presenter, depending on the provider's scoping.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

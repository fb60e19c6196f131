/*
 * Injects SchemeDetailActivity's presenter: each injectMembers call gets one from the stored
 * provider and passes it to BaseActivity_MembersInjector.injectMPresenter with the activity.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.mvp.presenter.SchemeDetailPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SchemeDetailMembersInjector implements MembersInjector<SchemeDetailActivity> {
  private final Provider<SchemeDetailPresenter> presenterProvider;

  public SchemeDetailMembersInjector(Provider<SchemeDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SchemeDetailActivity> create(
      Provider<SchemeDetailPresenter> presenterProvider) {
    // Same as calling the constructor; the result is typed as the MembersInjector interface.
    return new SchemeDetailMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SchemeDetailActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

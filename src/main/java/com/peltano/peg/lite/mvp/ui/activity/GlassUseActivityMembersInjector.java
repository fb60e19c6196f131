/*
 * Dagger members injector for GlassUseActivity. Each injectMembers call takes a GlassUsePresenter
 * from the provider and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.mvp.presenter.GlassUsePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GlassUseActivityMembersInjector implements MembersInjector<GlassUseActivity> {

  private final Provider<GlassUsePresenter> presenterProvider;

  public GlassUseActivityMembersInjector(Provider<GlassUsePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GlassUseActivity> create(Provider<GlassUsePresenter> presenterProvider) {
    return new GlassUseActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GlassUseActivity instance) {
    // A fresh get() is made per injection, so presenter sharing depends on the provider's scope.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

}

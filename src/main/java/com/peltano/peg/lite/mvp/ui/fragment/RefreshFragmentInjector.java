/*
 * Dagger members injector whose single job is placing a RefreshPresenter into a RefreshFragment.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import com.peltano.peg.lite.mvp.presenter.RefreshPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RefreshFragmentInjector implements MembersInjector<RefreshFragment> {
  private final Provider<RefreshPresenter> presenterProvider;

  public RefreshFragmentInjector(Provider<RefreshPresenter> presenterProvider) {
    // Stored as given; a null provider fails only when injectMembers calls get().
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RefreshFragment> create(
      Provider<RefreshPresenter> presenterProvider) {
    return new RefreshFragmentInjector(presenterProvider);  }

  @Override
  public void injectMembers(RefreshFragment instance) {
    // One get() per injection, handed to the framework's BaseFragment presenter injector.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

/*
 * Dagger members injector that supplies RefreshModeFragment with its presenter and nothing else.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import com.peltano.peg.lite.mvp.presenter.RefreshModePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RefreshModeFragmentInjector implements MembersInjector<RefreshModeFragment> {
  private final Provider<RefreshModePresenter> presenterProvider;

  public RefreshModeFragmentInjector(Provider<RefreshModePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RefreshModeFragment> create(
      Provider<RefreshModePresenter> presenterProvider) {
    return new RefreshModeFragmentInjector(presenterProvider);  }

  @Override
  public void injectMembers(RefreshModeFragment instance) {
    // get() runs once per call; the presenter then goes to
    // BaseFragment_MembersInjector.injectMPresenter, and whether it is new each time depends on
    // the provider's binding.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

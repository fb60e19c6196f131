/*
 * Dagger members injector whose single job is placing a SleepModePresenter into a
 * SleepModeFragment.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import com.peltano.peg.lite.mvp.presenter.SleepModePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SleepModeFragmentInjector implements MembersInjector<SleepModeFragment> {
  private final Provider<SleepModePresenter> presenterProvider;

  public SleepModeFragmentInjector(Provider<SleepModePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SleepModeFragment> create(
      Provider<SleepModePresenter> presenterProvider) {
    return new SleepModeFragmentInjector(presenterProvider);  }

  @Override
  public void injectMembers(SleepModeFragment instance) {
    // One get() per injection, handed to BaseFragment_MembersInjector.injectMPresenter; freshness
    // of the presenter depends on the provider's binding.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

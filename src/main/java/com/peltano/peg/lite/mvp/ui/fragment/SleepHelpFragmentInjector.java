/*
 * Dagger members injector that gives SleepHelpFragment its presenter, the only member it sets.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import com.peltano.peg.lite.mvp.presenter.SleepHelpPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SleepHelpFragmentInjector implements MembersInjector<SleepHelpFragment> {
  private final Provider<SleepHelpPresenter> presenterProvider;

  public SleepHelpFragmentInjector(Provider<SleepHelpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SleepHelpFragment> create(
      Provider<SleepHelpPresenter> presenterProvider) {
    return new SleepHelpFragmentInjector(presenterProvider);  }

  @Override
  public void injectMembers(SleepHelpFragment instance) {
    // Calls get() once per injection and passes the result to the framework's BaseFragment
    // presenter injector.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

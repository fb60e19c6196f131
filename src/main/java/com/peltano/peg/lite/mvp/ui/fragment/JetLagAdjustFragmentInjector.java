/*
 * Dagger members injector that gives JetLagAdjustFragment its presenter, the only member it
 * injects.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import com.peltano.peg.lite.mvp.presenter.JetLagAdjustPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class JetLagAdjustFragmentInjector implements MembersInjector<JetLagAdjustFragment> {
  private final Provider<JetLagAdjustPresenter> presenterProvider;

  public JetLagAdjustFragmentInjector(Provider<JetLagAdjustPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JetLagAdjustFragment> create(
      Provider<JetLagAdjustPresenter> presenterProvider) {
    return new JetLagAdjustFragmentInjector(presenterProvider);  }

  @Override
  public void injectMembers(JetLagAdjustFragment instance) {
    // Calls get() once per injection and hands the result to
    // BaseFragment_MembersInjector.injectMPresenter; whether each call yields a new presenter
    // depends on how the provider was bound.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

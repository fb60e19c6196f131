/*
 * Builds the help-picture adapter. Each get() takes the FaqContract.View2 from its provider,
 * passes it to HelpCenterModule.provideHelpCenterAdapter and null-checks the result. That module
 * method casts the view to Context, so the provided view must be a Context such as an Activity, or
 * the call fails with ClassCastException. Each call creates a fresh adapter.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.FaqContract;
import com.peltano.peg.lite.mvp.ui.adapter.HelpPicAdapter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpCenterAdapterFactory implements Factory<HelpPicAdapter> {
  private final Provider<FaqContract.View2> viewProvider;

  public HelpCenterAdapterFactory(Provider<FaqContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public HelpPicAdapter get() {
    return getProvided(viewProvider);
  }

  public static HelpPicAdapter getProvided(Provider<FaqContract.View2> viewProvider) {
    return provideAdapter(viewProvider.get());
  }

  public static HelpCenterAdapterFactory create(Provider<FaqContract.View2> viewProvider) {
    return new HelpCenterAdapterFactory(viewProvider);
  }

  public static HelpPicAdapter provideAdapter(FaqContract.View2 view) {
    return Preconditions.checkNotNull(HelpCenterModule.provideHelpCenterAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the layout manager for the from-city list. Each get() fetches the JetLagContract2.View2
 * from its provider, passes it to JetLagSchemeModule.provideFromLayoutManager and null-checks the
 * result. That module method allocates a new LinearLayoutManager, so every get() yields a distinct
 * manager. This matters because one manager can be attached to only one RecyclerView.
 */
package com.peltano.peg.lite.di.module;

import android.support.v7.widget.RecyclerView;

import com.peltano.peg.lite.mvp.contract.JetLagContract2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FromCityLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<JetLagContract2.View2> viewProvider;

  public FromCityLayoutManagerFactory(Provider<JetLagContract2.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return getProvided(viewProvider);
  }

  public static RecyclerView.LayoutManager getProvided(Provider<JetLagContract2.View2> viewProvider) {
    return provideLayoutManager(viewProvider.get());
  }

  public static FromCityLayoutManagerFactory create(
      Provider<JetLagContract2.View2> viewProvider) {
    return new FromCityLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(JetLagContract2.View2 view) {
    return Preconditions.checkNotNull(JetLagSchemeModule.provideFromLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the to-city list's layout manager. Each get() fetches the JetLagContract2.View2 from its
 * provider, passes it to JetLagSchemeModule.provideToLayoutManager and null-checks the result.
 * That module method uses the view's Context to create a new vertical, non-reversed
 * LinearLayoutManager each time. Repeated get() calls therefore never share a manager, as a
 * RecyclerView requires.
 */
package com.peltano.peg.lite.di.module;

import android.support.v7.widget.RecyclerView;

import com.peltano.peg.lite.mvp.contract.JetLagContract2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToCityLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<JetLagContract2.View2> viewProvider;

  public ToCityLayoutManagerFactory(Provider<JetLagContract2.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return getProvided(viewProvider);
  }

  public static RecyclerView.LayoutManager getProvided(Provider<JetLagContract2.View2> viewProvider) {
    return provideLayoutManager(viewProvider.get());
  }

  public static ToCityLayoutManagerFactory create(
      Provider<JetLagContract2.View2> viewProvider) {
    return new ToCityLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(JetLagContract2.View2 view) {
    return Preconditions.checkNotNull(JetLagSchemeModule.provideToLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the list divider. Each get() obtains the JetLagContract2.View2 from its provider, hands
 * it to JetLagSchemeModule.provideDivider and throws NullPointerException on a null result. That
 * module method reads the view's Context twice, for the divider and for the pixel conversion. The
 * view must therefore have a usable Context when get() runs. Each call builds a new divider, since
 * nothing is cached here.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.app.widget.RecycleViewDivider;
import com.peltano.peg.lite.mvp.contract.JetLagContract2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JetLagDividerFactory implements Factory<RecycleViewDivider> {
  private final Provider<JetLagContract2.View2> viewProvider;

  public JetLagDividerFactory(Provider<JetLagContract2.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecycleViewDivider get() {
    return getProvided(viewProvider);
  }

  public static RecycleViewDivider getProvided(Provider<JetLagContract2.View2> viewProvider) {
    return provideDivider(viewProvider.get());
  }

  public static JetLagDividerFactory create(Provider<JetLagContract2.View2> viewProvider) {
    return new JetLagDividerFactory(viewProvider);
  }

  public static RecycleViewDivider provideDivider(JetLagContract2.View2 view) {
    return Preconditions.checkNotNull(JetLagSchemeModule.provideDivider(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Returns the view stored in a GlassUseModule. A null view becomes a NullPointerException when it
 * is looked up, not when the module is built. Nothing is cached here, so each get() reads the
 * module again.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.SimpleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlassUseViewFactory implements Factory<SimpleContract.View2> {
  private final GlassUseModule module;

  public GlassUseViewFactory(GlassUseModule module) {
    this.module = module;
  }

  @Override
  public SimpleContract.View2 get() {
    return getView(module);
  }

  public static SimpleContract.View2 getView(GlassUseModule module) {
    return provideView(module);
  }

  public static GlassUseViewFactory create(GlassUseModule module) {
    return new GlassUseViewFactory(module);
  }

  public static SimpleContract.View2 provideView(GlassUseModule module) {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

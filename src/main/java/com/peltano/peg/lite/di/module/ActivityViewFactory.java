package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.OpaqueContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies OpaqueContract.View2 by calling the module's provideView on every get(). Nothing
 * is cached here, so any reuse of the view depends on the module.
 */
public final class ActivityViewFactory implements Factory<OpaqueContract.View2> {
  private final TimeToAdjustModule module;

  public ActivityViewFactory(TimeToAdjustModule module) {
    this.module = module;
  }

  @Override
  public OpaqueContract.View2 get() {
    return provide();
  }

  public OpaqueContract.View2 provide() {
    return provideInstance(module);
  }

  public static OpaqueContract.View2 provideInstance(TimeToAdjustModule module) {
    return proxyProvide(module);
  }

  public static ActivityViewFactory create(TimeToAdjustModule module) {
    return new ActivityViewFactory(module);
  }

  public static OpaqueContract.View2 proxyProvide(TimeToAdjustModule instance) {
    // A null view from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.TimeToAdjustContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TimeToAdjustContract.View by calling the module's provideView on every get(). Nothing
 * is cached here, so any reuse of the view depends on the module.
 */
public final class ActivityViewFactory implements Factory<TimeToAdjustContract.View> {
  private final TimeToAdjustModule module;

  public ActivityViewFactory(TimeToAdjustModule module) {
    this.module = module;
  }

  @Override
  public TimeToAdjustContract.View get() {
    return provide();
  }

  public TimeToAdjustContract.View provide() {
    return provideInstance(module);
  }

  public static TimeToAdjustContract.View provideInstance(TimeToAdjustModule module) {
    return proxyProvide(module);
  }

  public static ActivityViewFactory create(TimeToAdjustModule module) {
    return new ActivityViewFactory(module);
  }

  public static TimeToAdjustContract.View proxyProvide(TimeToAdjustModule instance) {
    // A null view from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies PlainContract.View2 to Dagger by reading it from the held SleepHelpModule through
 * provideView and rejecting a null value. It keeps the module, so create() returns a new factory
 * on each call.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.PlainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SleepHelpModule_ProvideViewFactory implements Factory<PlainContract.View2> {
    /**
     * Source of the view; provideView returns the reference passed to the module's constructor.
     */
    private final SleepHelpModule module;

    public SleepHelpModule_ProvideViewFactory(SleepHelpModule module) {
        this.module = module;
    }

    @Override
    public PlainContract.View2 get() {
        return provideInstance(module);
    }

    public static PlainContract.View2 provideInstance(SleepHelpModule module) {
        return provideView(module);
    }

    public static PlainContract.View2 provideView(SleepHelpModule instance) {
        // Fails with NullPointerException and this message when the module was built with a null
        // view.
        return Preconditions.checkNotNull(
                instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SleepHelpModule_ProvideViewFactory create(SleepHelpModule module) {
        return new SleepHelpModule_ProvideViewFactory(module);
    }
}

/*
 * Supplies BlankContract.View2 to Dagger by reading it from the held RefreshModule through
 * provideView. A null view is rejected. It keeps the module, so create() returns a new factory on
 * each call.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.BlankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefreshModule_ProvideViewFactory implements Factory<BlankContract.View2> {
    /**
     * Source of the view; provideView returns the reference stored in the module's constructor.
     */
    private final RefreshModule module;

    public RefreshModule_ProvideViewFactory(RefreshModule module) {
        this.module = module;
    }

    @Override
    public BlankContract.View2 get() {
        return provideInstance(module);
    }

    public static BlankContract.View2 provideInstance(RefreshModule module) {
        return provideView(module);
    }

    public static BlankContract.View2 provideView(RefreshModule instance) {
        // Fails with NullPointerException and this message when the module was built with a null
        // view.
        return Preconditions.checkNotNull(
                instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RefreshModule_ProvideViewFactory create(RefreshModule module) {
        return new RefreshModule_ProvideViewFactory(module);
    }
}

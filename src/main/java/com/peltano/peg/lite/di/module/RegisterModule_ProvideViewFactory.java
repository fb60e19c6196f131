/*
 * Supplies LoginContract.View2 to Dagger by reading it from the held RegisterModule through
 * provideView and rejecting a null value. Because it keeps the module, create() builds a new
 * factory on each call.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterModule_ProvideViewFactory implements Factory<LoginContract.View2> {
    /**
     * Source of the view; provideView returns the reference passed to the module's constructor.
     */
    private final RegisterModule module;

    public RegisterModule_ProvideViewFactory(RegisterModule module) {
        this.module = module;
    }

    @Override
    public LoginContract.View2 get() {
        return provideInstance(module);
    }

    public static LoginContract.View2 provideInstance(RegisterModule module) {
        return provideView(module);
    }

    public static LoginContract.View2 provideView(RegisterModule instance) {
        // Fails with NullPointerException and this message when the module was given a null view.
        return Preconditions.checkNotNull(
                instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RegisterModule_ProvideViewFactory create(RegisterModule module) {
        return new RegisterModule_ProvideViewFactory(module);
    }
}

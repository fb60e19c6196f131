/*
 * Supplies LoginContract.Model to Dagger through RegisterModule's instance method bindPresenter.
 * get() fetches a RegisterModel from the held provider, passes it with the module to
 * bindPresenter, and rejects a null result. The factory keeps state, so create() builds a new one
 * each time.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.LoginContract;
import com.peltano.peg.lite.mvp.model.RegisterModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterModule_BindPresenterFactory implements Factory<LoginContract.Model> {
    /**
     * Needed because bindPresenter is an instance method on the module, not a static one.
     */
    private final RegisterModule module;

    /**
     * Called on every get(), so the model is looked up anew each time.
     */
    private final Provider<RegisterModel> modelProvider;

    public RegisterModule_BindPresenterFactory(
            RegisterModule module, Provider<RegisterModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LoginContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static LoginContract.Model provideInstance(
            RegisterModule module, Provider<RegisterModel> modelProvider) {
        // Fetches the model first, then lets the module return it as the interface type.
        return bindPresenter(module, modelProvider.get());
    }

    public static LoginContract.Model bindPresenter(RegisterModule instance, RegisterModel model) {
        // Throws NullPointerException with this message if the module returns null, for example
        // when the provider yields a null model.
        return Preconditions.checkNotNull(instance.bindPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RegisterModule_BindPresenterFactory create(
            RegisterModule module, Provider<RegisterModel> modelProvider) {
        return new RegisterModule_BindPresenterFactory(module, modelProvider);
    }
}

/*
 * Supplies PlainContract.Model to Dagger through SleepHelpModule's instance method provideModel.
 * get() pulls a SleepHelpModel from the held provider, hands it with the module to provideModel,
 * and rejects a null result. Since it keeps both the module and the provider, create() builds a
 * new factory each time.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.PlainContract;
import com.peltano.peg.lite.mvp.model.SleepHelpModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SleepHelpModule_ProvideModelFactory
        implements Factory<PlainContract.Model> {
    /**
     * Needed because provideModel is an instance method on the module, not a static one.
     */
    private final SleepHelpModule module;

    /**
     * Queried on each get(), so the model is looked up again on every call.
     */
    private final Provider<SleepHelpModel> modelProvider;

    public SleepHelpModule_ProvideModelFactory(
            SleepHelpModule module, Provider<SleepHelpModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PlainContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static PlainContract.Model provideInstance(
            SleepHelpModule module, Provider<SleepHelpModel> modelProvider) {
        // Fetches the model first, then lets the module return it as the interface type.
        return provideModel(module, modelProvider.get());
    }

    public static PlainContract.Model provideModel(SleepHelpModule instance, SleepHelpModel model) {
        // Throws NullPointerException with this message if the module returns null, which happens
        // when the provider yields a null model.
        return Preconditions.checkNotNull(
                instance.provideModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SleepHelpModule_ProvideModelFactory create(
            SleepHelpModule module, Provider<SleepHelpModel> modelProvider) {
        return new SleepHelpModule_ProvideModelFactory(module, modelProvider);
    }
}

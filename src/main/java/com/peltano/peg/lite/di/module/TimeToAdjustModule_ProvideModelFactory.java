/*
 * Supplies OpaqueContract.Model to Dagger through TimeToAdjustModule's instance method
 * provideModel. get() pulls a TimeToAdjustModel from the held provider, passes it with the module
 * to provideModel, and rejects a null result. Because the factory keeps both the module and the
 * provider, create() builds a new factory on every call instead of sharing one.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.OpaqueContract;
import com.peltano.peg.lite.mvp.model.TimeToAdjustModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeToAdjustModule_ProvideModelFactory
        implements Factory<OpaqueContract.Model> {
    /**
     * Needed because provideModel is an instance method on the module, not a static one.
     */
    private final TimeToAdjustModule module;

    /**
     * Queried on each get(), so the model is looked up again on every call and this class keeps no
     * copy.
     */
    private final Provider<TimeToAdjustModel> modelProvider;

    public TimeToAdjustModule_ProvideModelFactory(
            TimeToAdjustModule module, Provider<TimeToAdjustModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public OpaqueContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static OpaqueContract.Model provideInstance(
            TimeToAdjustModule module, Provider<TimeToAdjustModel> modelProvider) {
        // Fetches the model first, then lets the module return it as the interface type.
        return provideModel(module, modelProvider.get());
    }

    public static OpaqueContract.Model provideModel(
            TimeToAdjustModule instance, TimeToAdjustModel model) {
        // Throws NullPointerException with this message if the module returns null, which happens
        // when the provider yields a null model.
        return Preconditions.checkNotNull(
                instance.provideModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TimeToAdjustModule_ProvideModelFactory create(
            TimeToAdjustModule module, Provider<TimeToAdjustModel> modelProvider) {
        return new TimeToAdjustModule_ProvideModelFactory(module, modelProvider);
    }
}

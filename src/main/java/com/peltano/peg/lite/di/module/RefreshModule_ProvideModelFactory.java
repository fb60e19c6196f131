/*
 * Supplies BlankContract.Model to Dagger through RefreshModule's instance method provideModel.
 * get() fetches a RefreshModel from the held provider, passes it with the module to provideModel,
 * and rejects a null result. Since the factory keeps both the module and the provider, create()
 * builds a new factory each time.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.BlankContract;
import com.peltano.peg.lite.mvp.model.RefreshModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefreshModule_ProvideModelFactory implements Factory<BlankContract.Model> {
    /**
     * Needed because provideModel is an instance method on the module, not a static one.
     */
    private final RefreshModule module;

    /**
     * Called on each get(), so a new RefreshModel lookup happens on every call.
     */
    private final Provider<RefreshModel> modelProvider;

    public RefreshModule_ProvideModelFactory(
            RefreshModule module, Provider<RefreshModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public BlankContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static BlankContract.Model provideInstance(
            RefreshModule module, Provider<RefreshModel> modelProvider) {
        // Fetches the model first, then lets the module hand it back as the interface type.
        return provideModel(module, modelProvider.get());
    }

    public static BlankContract.Model provideModel(RefreshModule instance, RefreshModel model) {
        // Throws NullPointerException with this message if the module returns null, such as when
        // the model provider yields null.
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RefreshModule_ProvideModelFactory create(
            RefreshModule module, Provider<RefreshModel> modelProvider) {
        return new RefreshModule_ProvideModelFactory(module, modelProvider);
    }
}

/*
 * Supplies RxPermissions to Dagger by fetching the FragmentContract.View2 from the held provider
 * and passing it to RefreshModeModule's static method. The result is checked for null before it is
 * returned. Because it keeps a provider, create() builds a new factory on each call instead of
 * sharing one.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.FragmentContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefreshModeModule_ProvideRxPermissionsFactory
        implements Factory<RxPermissions> {
    /**
     * Queried on every get(), so the view is obtained when the permissions object is built, not
     * when this factory is constructed.
     */
    private final Provider<FragmentContract.View2> provider;

    public RefreshModeModule_ProvideRxPermissionsFactory(Provider<FragmentContract.View2> provider) {
        this.provider = provider;
    }

    @Override
    public RxPermissions get() {
        return provideInstance(provider);
    }

    public static RxPermissions provideInstance(Provider<FragmentContract.View2> provider) {
        // Each call asks the provider again and builds a new RxPermissions; nothing is cached in
        // this class.
        return provideRxPermissions(provider.get());
    }

    public static RxPermissions provideRxPermissions(FragmentContract.View2 view) {
        // A null result from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(RefreshModeModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RefreshModeModule_ProvideRxPermissionsFactory create(Provider<FragmentContract.View2> provider) {
        return new RefreshModeModule_ProvideRxPermissionsFactory(provider);
    }
}

/*
 * Supplies RxPermissions to Dagger by fetching the SchemeSelectContract.View2 from the held
 * provider and passing it to SleepModeModule's static method. The result is checked for null
 * before it is returned. The factory keeps a provider, so create() builds a new one on each call.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.SchemeSelectContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SleepModeModule_ProvideRxPermissionsFactory
        implements Factory<RxPermissions> {
    /**
     * Queried on every get(), so the view is obtained when the permissions object is built, not
     * when this factory is constructed.
     */
    private final Provider<SchemeSelectContract.View2> provider;

    public SleepModeModule_ProvideRxPermissionsFactory(Provider<SchemeSelectContract.View2> provider) {
        this.provider = provider;
    }

    @Override
    public RxPermissions get() {
        return provideInstance(provider);
    }

    public static RxPermissions provideInstance(Provider<SchemeSelectContract.View2> provider) {
        // Each call asks the provider again and builds a new RxPermissions; nothing is cached in
        // this class.
        return provideRxPermissions(provider.get());
    }

    public static RxPermissions provideRxPermissions(SchemeSelectContract.View2 view) {
        // A null result from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(SleepModeModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SleepModeModule_ProvideRxPermissionsFactory create(Provider<SchemeSelectContract.View2> provider) {
        return new SleepModeModule_ProvideRxPermissionsFactory(provider);
    }
}

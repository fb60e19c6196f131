/*
 * Dagger members injector for DeviceBindedFragment that fills two dependencies on each
 * injectMembers call. The presenter goes through the base fragment's injection, then an
 * RxPermissions instance is written straight into the fragment's rxPermissions field.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import com.peltano.peg.lite.mvp.presenter.DeviceBindedPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DeviceBindedFragment_MembersInjector implements MembersInjector<DeviceBindedFragment> {
    private final Provider<DeviceBindedPresenter> presenterProvider;
    /**
     * Each get() on the permissions provider supplies the instance written into the fragment's
     * field.
     */
    private final Provider<RxPermissions> rxPermissionsProvider;

    public DeviceBindedFragment_MembersInjector(Provider<DeviceBindedPresenter> presenterProvider,
            Provider<RxPermissions> rxPermissionsProvider) {
        this.presenterProvider = presenterProvider;
        this.rxPermissionsProvider = rxPermissionsProvider;
    }

    public static MembersInjector<DeviceBindedFragment> create(
            Provider<DeviceBindedPresenter> presenterProvider,
            Provider<RxPermissions> rxPermissionsProvider) {
        return new DeviceBindedFragment_MembersInjector(presenterProvider, rxPermissionsProvider);
    }

    @Override
    public void injectMembers(DeviceBindedFragment instance) {
        // The presenter is injected before the permissions; both come from one get() call each per
        // injection.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        injectRxPermissions(instance, rxPermissionsProvider.get());
    }

    /**
     * Public and static so other generated code can set the field alone; it writes the field
     * directly, so rxPermissions must stay visible to this package.
     */
    public static void injectRxPermissions(DeviceBindedFragment instance,
            RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}

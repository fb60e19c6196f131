/*
 * Dagger members injector for DeviceAuthorFragment. Each injectMembers call takes a presenter from
 * the stored provider and passes it to the base fragment's presenter injection, so the fragment
 * gets its presenter from here.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import com.peltano.peg.lite.mvp.presenter.DeviceAuthorPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DeviceAuthorFragment_MembersInjector implements MembersInjector<DeviceAuthorFragment> {
    private final Provider<DeviceAuthorPresenter> presenterProvider;

    public DeviceAuthorFragment_MembersInjector(Provider<DeviceAuthorPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that does the same as the constructor and returns the injector as a
     * MembersInjector.
     */
    public static MembersInjector<DeviceAuthorFragment> create(Provider<DeviceAuthorPresenter> presenterProvider) {
        return new DeviceAuthorFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DeviceAuthorFragment instance) {
        // Each injection makes one get() call; whether fragments share a presenter depends on the
        // provider's scope.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}

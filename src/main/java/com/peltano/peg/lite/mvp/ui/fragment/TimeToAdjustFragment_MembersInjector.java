/*
 * Dagger members injector for TimeToAdjustFragment. Each injectMembers call takes a presenter from
 * the stored provider and hands it to the base fragment's presenter injection.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import com.peltano.peg.lite.mvp.presenter.TimeToAdjustPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TimeToAdjustFragment_MembersInjector implements MembersInjector<TimeToAdjustFragment> {
    private final Provider<TimeToAdjustPresenter> presenterProvider;

    public TimeToAdjustFragment_MembersInjector(Provider<TimeToAdjustPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that does the same as the constructor and returns the injector as a
     * MembersInjector.
     */
    public static MembersInjector<TimeToAdjustFragment> create(Provider<TimeToAdjustPresenter> presenterProvider) {
        return new TimeToAdjustFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TimeToAdjustFragment instance) {
        // get() runs once per injection; whether the presenter is shared depends on the provider's
        // scope.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}

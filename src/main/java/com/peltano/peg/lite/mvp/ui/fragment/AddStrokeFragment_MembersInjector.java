/*
 * Dagger members injector for AddStrokeFragment. It holds a presenter provider, and on each
 * injectMembers call it takes a presenter from that provider and hands it to the base fragment's
 * presenter injection.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import com.peltano.peg.lite.mvp.presenter.AddStrokePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AddStrokeFragment_MembersInjector implements MembersInjector<AddStrokeFragment> {

    private final Provider<AddStrokePresenter> presenterProvider;

    public AddStrokeFragment_MembersInjector(Provider<AddStrokePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that does the same as the constructor and returns the injector as a
     * MembersInjector.
     */
    public static MembersInjector<AddStrokeFragment> create(Provider<AddStrokePresenter> presenterProvider) {
        return new AddStrokeFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AddStrokeFragment instance) {
        // get() is called once per injection; whether repeated calls share one presenter depends
        // on the provider's scope.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}

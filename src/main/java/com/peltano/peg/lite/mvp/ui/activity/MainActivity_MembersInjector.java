/*
 * Dagger members injector for MainActivity that holds one presenter provider. injectMembers asks
 * that provider for a presenter on each call and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which places it on the activity.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.mvp.presenter.MainPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
	private final Provider<MainPresenter> presenterProvider;
	
	public MainActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}
	
	public static MembersInjector<MainActivity> create(Provider<MainPresenter> presenterProvider) {
		return new MainActivity_MembersInjector(presenterProvider);
	}
	
	@Override
	public void injectMembers(MainActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
	}
}

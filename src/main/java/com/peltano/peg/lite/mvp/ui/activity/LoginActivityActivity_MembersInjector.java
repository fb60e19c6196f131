/*
 * Dagger members injector for LoginActivityActivity that holds only a presenter provider. create
 * wraps that provider in a new injector. injectMembers takes one presenter from the provider per
 * call and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.mvp.presenter.LoginActivityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoginActivityActivity_MembersInjector implements MembersInjector<LoginActivityActivity> {
	private final Provider<LoginActivityPresenter> presenterProvider;
	
	public LoginActivityActivity_MembersInjector(Provider<LoginActivityPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}
	
	public static MembersInjector<LoginActivityActivity> create(Provider<LoginActivityPresenter> presenterProvider) {
		return new LoginActivityActivity_MembersInjector(presenterProvider);
	}
	
	@Override
	public void injectMembers(LoginActivityActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
	}
}

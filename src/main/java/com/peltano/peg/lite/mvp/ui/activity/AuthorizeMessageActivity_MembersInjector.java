/*
 * Supplies an AuthorizeMessageActivity with its presenter and its message list adapter for Dagger.
 * Each of the two held providers is asked for a fresh value on every injectMembers call, and
 * nothing is cached here. The presenter is passed to the shared
 * BaseActivity_MembersInjector.injectMPresenter helper. The adapter is written straight into the
 * activity by the static injectAdapter.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.mvp.model.entity.MessageData;
import com.peltano.peg.lite.mvp.presenter.AuthorizeMessagePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AuthorizeMessageActivity_MembersInjector implements MembersInjector<AuthorizeMessageActivity> {
	private final Provider<AuthorizeMessagePresenter> presenterProvider;
	private final Provider<BaseQuickAdapter<MessageData,BaseViewHolder>> adapterProvider;
	
	public AuthorizeMessageActivity_MembersInjector(Provider<AuthorizeMessagePresenter> presenterProvider, Provider<BaseQuickAdapter<MessageData,BaseViewHolder>> adapterProvider) {
		this.presenterProvider = presenterProvider;
		this.adapterProvider = adapterProvider;
	}
	
	public static MembersInjector<AuthorizeMessageActivity> create(Provider<AuthorizeMessagePresenter> presenterProvider, Provider<BaseQuickAdapter<MessageData,BaseViewHolder>> adapterProvider) {
		return new AuthorizeMessageActivity_MembersInjector(presenterProvider, adapterProvider);
	}
	
	@Override
	public void injectMembers(AuthorizeMessageActivity instance) {
		// The presenter is set before the adapter, and both are assigned by the time this method
		// returns.
		BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
		injectAdapter(instance, adapterProvider.get());
	}
	
	/**
	 * Writing mAdapter from another class works only because that field is not private and sits in
	 * the same package.
	 */
	public static void injectAdapter(AuthorizeMessageActivity instance, BaseQuickAdapter<MessageData,BaseViewHolder> adapter) {
		instance.mAdapter = adapter;
	}
}

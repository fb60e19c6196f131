/*
 * Supplies a MessageManageActivity with its presenter and its message list adapter for Dagger.
 * injectMembers takes one value from each provider on every call. The presenter goes through
 * BaseActivity_MembersInjector.injectMPresenter, and the adapter goes through this class's static
 * injectAdapter. Callers can also use injectAdapter alone to set an adapter without a provider.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.mvp.model.entity.MessageData;
import com.peltano.peg.lite.mvp.presenter.MessageManagePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MessageManageActivity_MembersInjector implements MembersInjector<MessageManageActivity> {
	private final Provider<MessageManagePresenter> presenterProvider;
	private final Provider<BaseQuickAdapter<MessageData,BaseViewHolder>> adapterProvider;
	
	public MessageManageActivity_MembersInjector(Provider<MessageManagePresenter> presenterProvider, Provider<BaseQuickAdapter<MessageData,BaseViewHolder>> adapterProvider) {
		this.presenterProvider = presenterProvider;
		this.adapterProvider = adapterProvider;
	}
	
	public static MembersInjector<MessageManageActivity> create(Provider<MessageManagePresenter> presenterProvider, Provider<BaseQuickAdapter<MessageData,BaseViewHolder>> adapterProvider) {
		return new MessageManageActivity_MembersInjector(presenterProvider, adapterProvider);
	}
	
	@Override
	public void injectMembers(MessageManageActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
		// The presenter is assigned first and the adapter second. After this call the activity
		// holds both.
		injectAdapter(instance, adapterProvider.get());
	}
	
	/**
	 * Assigns mAdapter directly, so the field must stay visible within the package.
	 */
	public static void injectAdapter(MessageManageActivity instance, BaseQuickAdapter<MessageData,BaseViewHolder> adapter) {
		instance.mAdapter = adapter;
	}
}

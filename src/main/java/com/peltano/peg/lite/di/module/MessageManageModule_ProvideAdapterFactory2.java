/*
 * Produces the message list adapter: get calls provideAdapter, which calls provideAdapterNonNull,
 * which calls the static MessageManageModule2.provideAdapter. A null result is turned into a
 * NullPointerException.
 */
package com.peltano.peg.lite.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.mvp.model.entity.MessageData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageManageModule_ProvideAdapterFactory2 implements Factory<BaseQuickAdapter<MessageData, BaseViewHolder>> {
  /**
   * A single shared instance is enough because the factory holds no state and needs no arguments;
   * create always returns it.
   */
  private static final MessageManageModule_ProvideAdapterFactory2 INSTANCE = new MessageManageModule_ProvideAdapterFactory2();

  @Override
  public BaseQuickAdapter<MessageData, BaseViewHolder> get() {
    return provideAdapter();
  }

  public static BaseQuickAdapter<MessageData, BaseViewHolder> provideAdapter() {
    return provideAdapterNonNull();
  }

  public static MessageManageModule_ProvideAdapterFactory2 create() {
    return INSTANCE;
  }

  /**
   * The factory does no caching: each call builds a new adapter, so sharing one adapter under the
   * activity scope does not happen at this level.
   */
  public static BaseQuickAdapter<MessageData, BaseViewHolder> provideAdapterNonNull() {
    return Preconditions.checkNotNull(
        MessageManageModule2.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

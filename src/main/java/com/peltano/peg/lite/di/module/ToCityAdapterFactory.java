/*
 * Supplies the to-city adapter by calling JetLagSchemeModule.provideToAdapter, which creates a new
 * ToCityUsedAdapter on each call. A null result throws NullPointerException. The factory has no
 * dependencies, so create() returns one shared, stateless instance.
 */
package com.peltano.peg.lite.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.mvp.model.entity.jetLag.ToCityUseMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToCityAdapterFactory implements Factory<BaseQuickAdapter<ToCityUseMethod, BaseViewHolder>> {
  private static final ToCityAdapterFactory INSTANCE = new ToCityAdapterFactory();

  @Override
  public BaseQuickAdapter<ToCityUseMethod, BaseViewHolder> get() {
    return providesAdapter();
  }

  public static BaseQuickAdapter<ToCityUseMethod, BaseViewHolder> providesAdapter() {
    return providesAdapterNonNull();
  }

  public static ToCityAdapterFactory create() {
    return INSTANCE;
  }

  public static BaseQuickAdapter<ToCityUseMethod, BaseViewHolder> providesAdapterNonNull() {
    return Preconditions.checkNotNull(JetLagSchemeModule.provideToAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

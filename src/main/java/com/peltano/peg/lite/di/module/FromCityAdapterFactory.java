/*
 * Supplies the from-city adapter by calling JetLagSchemeModule.provideFromAdapter, which builds a
 * new FromCityUsedAdapter on each call. A null result is rejected with NullPointerException.
 * Having no inputs, the factory is shared as one stateless instance.
 */
package com.peltano.peg.lite.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.mvp.model.entity.jetLag.FromCityUseMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FromCityAdapterFactory implements Factory<BaseQuickAdapter<FromCityUseMethod, BaseViewHolder>> {
  /**
   * A single instance is enough because the factory keeps no state; create() always returns this
   * one.
   */
  private static final FromCityAdapterFactory INSTANCE = new FromCityAdapterFactory();

  @Override
  public BaseQuickAdapter<FromCityUseMethod, BaseViewHolder> get() {
    return providesAdapter();
  }

  public static BaseQuickAdapter<FromCityUseMethod, BaseViewHolder> providesAdapter() {
    return providesAdapterNonNull();
  }

  public static FromCityAdapterFactory create() {
    return INSTANCE;
  }

  public static BaseQuickAdapter<FromCityUseMethod, BaseViewHolder> providesAdapterNonNull() {
    return Preconditions.checkNotNull(JetLagSchemeModule.provideFromAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

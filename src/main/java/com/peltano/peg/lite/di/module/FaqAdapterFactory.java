/*
 * Supplies the FAQ question adapter by calling HelpCenterModule.provideQuestionAdapter, and throws
 * NullPointerException if that returns null. With no dependencies the factory is stateless, so
 * create() hands back one shared instance. Each get() runs the static chain through
 * providesAdapter and providesAdapterNonNull.
 */
package com.peltano.peg.lite.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.mvp.model.entity.FaqData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaqAdapterFactory implements Factory<BaseQuickAdapter<FaqData, BaseViewHolder>> {
  private static final FaqAdapterFactory INSTANCE = new FaqAdapterFactory();

  @Override
  public BaseQuickAdapter<FaqData, BaseViewHolder> get() {
    return providesAdapter();
  }

  public static BaseQuickAdapter<FaqData, BaseViewHolder> providesAdapter() {
    return providesAdapterNonNull();
  }

  public static FaqAdapterFactory create() {
    return INSTANCE;
  }

  public static BaseQuickAdapter<FaqData, BaseViewHolder> providesAdapterNonNull() {
    return Preconditions.checkNotNull(HelpCenterModule.provideQuestionAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

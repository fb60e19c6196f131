/*
 * Supplies the multiple-answer adapter by calling QuestionAdapterModule.provideMultipleAdapter,
 * which makes a new MultipleAnswerAdapter on the multiple_subject_item layout with null initial
 * data. No inputs are needed, so the factory is stateless, yet each get() builds another adapter.
 */
package com.peltano.peg.lite.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.MultipleAnswerType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultipleAdapterFactory implements Factory<BaseQuickAdapter<MultipleAnswerType, BaseViewHolder>> {
  /**
   * Shared by every create() call because the factory holds no state.
   */
  private static final MultipleAdapterFactory INSTANCE = new MultipleAdapterFactory();

  @Override
  public BaseQuickAdapter<MultipleAnswerType, BaseViewHolder> get() {
    return provide();
  }

  public BaseQuickAdapter<MultipleAnswerType, BaseViewHolder> provide() {
    return provideAdapter();
  }

  public static BaseQuickAdapter<MultipleAnswerType, BaseViewHolder> provideAdapter() {
    return proxyProvideAdapter();
  }

  public static MultipleAdapterFactory create() {
    return INSTANCE;
  }

  public static BaseQuickAdapter<MultipleAnswerType, BaseViewHolder> proxyProvideAdapter() {
    return Preconditions.checkNotNull(QuestionAdapterModule.provideMultipleAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

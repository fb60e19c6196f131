/*
 * Supplies the single-answer adapter by calling QuestionAdapterModule.provideSingleAdapter, which
 * builds a SingleAnswerAdapter on the single_subject_item layout with null initial data. The
 * factory takes no inputs, so create() returns one shared instance, yet every get() still yields a
 * new adapter.
 */
package com.peltano.peg.lite.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.QuestionAnswer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleAdapterFactory implements Factory<BaseQuickAdapter<QuestionAnswer, BaseViewHolder>> {
  private static final SingleAdapterFactory INSTANCE = new SingleAdapterFactory();

  @Override
  public BaseQuickAdapter<QuestionAnswer, BaseViewHolder> get() {
    return provide();
  }

  public BaseQuickAdapter<QuestionAnswer, BaseViewHolder> provide() {
    return provideAdapter();
  }

  public static BaseQuickAdapter<QuestionAnswer, BaseViewHolder> provideAdapter() {
    return proxyProvideAdapter();
  }

  public static SingleAdapterFactory create() {
    return INSTANCE;
  }

  public static BaseQuickAdapter<QuestionAnswer, BaseViewHolder> proxyProvideAdapter() {
    // A null adapter would raise NullPointerException here.
    return Preconditions.checkNotNull(QuestionAdapterModule.provideSingleAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

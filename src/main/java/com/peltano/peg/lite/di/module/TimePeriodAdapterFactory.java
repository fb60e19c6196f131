/*
 * Supplies the time-period adapter via QuestionAdapterModule.provideTimePeriodAdapter, which
 * creates a TimeAnswerAdapter on the choice_subject_item layout with null initial data. Because
 * the factory needs no dependencies, create() hands back the single static instance while each
 * get() constructs a fresh adapter.
 */
package com.peltano.peg.lite.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.TimeAnswerType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimePeriodAdapterFactory implements Factory<BaseQuickAdapter<TimeAnswerType, BaseViewHolder>> {
  private static final TimePeriodAdapterFactory INSTANCE = new TimePeriodAdapterFactory();

  @Override
  public BaseQuickAdapter<TimeAnswerType, BaseViewHolder> get() {
    return provide();
  }

  public BaseQuickAdapter<TimeAnswerType, BaseViewHolder> provide() {
    return provideAdapter();
  }

  public static BaseQuickAdapter<TimeAnswerType, BaseViewHolder> provideAdapter() {
    return proxyProvideAdapter();
  }

  public static TimePeriodAdapterFactory create() {
    return INSTANCE;
  }

  public static BaseQuickAdapter<TimeAnswerType, BaseViewHolder> proxyProvideAdapter() {
    // checkNotNull turns a null result into a NullPointerException with this message.
    return Preconditions.checkNotNull(QuestionAdapterModule.provideTimePeriodAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the divider for the single-answer list by getting the question view from its provider and
 * passing it to QuestionAdapterModule.provideSingleDivider, giving a vertical white
 * RecycleViewDivider whose 10dp spacing is converted to pixels using the view's context.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.app.widget.RecycleViewDivider;
import com.peltano.peg.lite.mvp.contract.QuestionContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleDividerFactory implements Factory<RecycleViewDivider> {
  private final Provider<QuestionContract.View2> provider;

  public SingleDividerFactory(Provider<QuestionContract.View2> provider) {
    this.provider = provider;
  }

  @Override
  public RecycleViewDivider get() {
    return provide();
  }

  public RecycleViewDivider provide() {
    return provideInstance(provider);
  }

  public static RecycleViewDivider provideInstance(Provider<QuestionContract.View2> provider) {
    // The provider is consulted on every call and a new divider is made each time; this factory
    // stores neither.
    return proxyProvide(provider.get());
  }

  public static SingleDividerFactory create(Provider<QuestionContract.View2> provider) {
    return new SingleDividerFactory(provider);
  }

  public static RecycleViewDivider proxyProvide(QuestionContract.View2 view) {
    return Preconditions.checkNotNull(QuestionAdapterModule.provideSingleDivider(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

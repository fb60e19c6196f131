/*
 * Creates the user list's RecyclerView layout manager by getting the view from its provider and
 * passing it to ListModule.provideLayoutManager. That method returns a two-column
 * GridLayoutManager built on view.getActivity(), and a fresh one is made on every get().
 */
package com.peltano.peg.lite.di.module;

import android.support.v7.widget.RecyclerView;

import com.peltano.peg.lite.mvp.contract.UserListContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<UserListContract.View2> provider;

  public LayoutManagerFactory(Provider<UserListContract.View2> provider) {
    this.provider = provider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provide();
  }

  public RecyclerView.LayoutManager provide() {
    return provideInstance(provider);
  }

  public static RecyclerView.LayoutManager provideInstance(Provider<UserListContract.View2> provider) {
    // The view's activity is read only at this point and becomes the context of the new grid.
    return proxyProvide(provider.get());
  }

  public static LayoutManagerFactory create(Provider<UserListContract.View2> provider) {
    return new LayoutManagerFactory(provider);
  }

  public static RecyclerView.LayoutManager proxyProvide(UserListContract.View2 view) {
    return Preconditions.checkNotNull(ListModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

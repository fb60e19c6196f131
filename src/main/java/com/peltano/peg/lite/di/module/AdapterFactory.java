/*
 * Builds a RecyclerView adapter on each get() by pulling a user list from the injected provider
 * and handing it to ListModule.provideAdapter, which wraps the list in a UserListAdapter. A null
 * result fails with NullPointerException from Preconditions.checkNotNull.
 */
package com.peltano.peg.lite.di.module;

import android.support.v7.widget.RecyclerView;

import com.peltano.peg.lite.mvp.model.entity.User;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterFactory implements Factory<RecyclerView.Adapter> {
  private final Provider<List<User>> provider;

  public AdapterFactory(Provider<List<User>> provider) {
    this.provider = provider;
  }

  @Override
  public RecyclerView.Adapter get() {
    return provide();
  }

  public RecyclerView.Adapter provide() {
    return provideInstance(provider);
  }

  public static RecyclerView.Adapter provideInstance(Provider<List<User>> provider) {
    // The provider is queried on every call, so whether two adapters share one list depends on
    // that provider.
    return proxyProvide(provider.get());
  }

  public static AdapterFactory create(Provider<List<User>> provider) {
    return new AdapterFactory(provider);
  }

  public static RecyclerView.Adapter proxyProvide(List<User> users) {
    return Preconditions.checkNotNull(ListModule.provideAdapter(users), "Cannot return null from a non-@Nullable @Provides method");
  }
}

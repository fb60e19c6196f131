/*
 * Supplies a List<User> from ListModule.provideUsers, which returns a new empty ArrayList on every
 * call, so each get() gives a distinct empty list.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.model.entity.User;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyUserListFactory implements Factory<List<User>> {
  /**
   * The factory has no state, so create() always returns this one shared instance.
   */
  private static final EmptyUserListFactory INSTANCE = new EmptyUserListFactory();

  @Override
  public List<User> get() {
    return provide();
  }

  public List<User> provide() {
    return provideUsers();
  }

  public static List<User> provideUsers() {
    return proxyProvideUsers();
  }

  public static EmptyUserListFactory create() {
    return INSTANCE;
  }

  public static List<User> proxyProvideUsers() {
    return Preconditions.checkNotNull(ListModule.provideUsers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

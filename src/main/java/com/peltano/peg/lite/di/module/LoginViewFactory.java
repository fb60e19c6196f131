/*
 * Returns the view held by a LoginModule and throws NullPointerException if that view is null. A
 * module built with null therefore fails only at this lookup. Each get() reads the module again,
 * and nothing is stored here.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.LoginContract2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewFactory implements Factory<LoginContract2.View2> {
  private final LoginModule module;

  public LoginViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract2.View2 get() {
    return getView(module);
  }

  public static LoginContract2.View2 getView(LoginModule module) {
    return provideView(module);
  }

  public static LoginViewFactory create(LoginModule module) {
    return new LoginViewFactory(module);
  }

  public static LoginContract2.View2 provideView(LoginModule module) {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * RxJava Consumer that ignores the emitted item and calls LoginActivityActivity.submitLogin once
 * per emission.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import io.reactivex.functions.Consumer;

class LoginActivityConsumer1 implements Consumer<Object> {
  final LoginActivityActivity activity;

  LoginActivityConsumer1(LoginActivityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Object o) throws Exception {
    activity.submitLogin();
  }
}

/*
 * Accepts a login result and does nothing with it. Its only effect is the LoginData cast in
 * accept, which throws for any other type.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.LoginData;

import io.reactivex.functions.Consumer;

class RegisterLoginEmptyConsumer implements Consumer<Object> {
    final RegisterPresenter presenter;

    RegisterLoginEmptyConsumer(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object value) throws Exception {
        onLoginEmpty((LoginData) value);
    }

    public void onLoginEmpty(LoginData it) throws Exception {
    }
}

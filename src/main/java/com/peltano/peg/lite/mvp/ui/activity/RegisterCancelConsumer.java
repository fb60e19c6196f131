package com.peltano.peg.lite.mvp.ui.activity;

import io.reactivex.functions.Consumer;

class RegisterCancelConsumer implements Consumer<Object> {
    final RegisterActivity activity;

    RegisterCancelConsumer(RegisterActivity activity) {
        this.activity = activity;
    }
    @Override
    public void accept(Object o) throws Exception {
        // The WeChat button: any emission starts the WeChat sign-in once the presenter finds a
        // network; the emitted value is not used.
        activity.cancelPresenterTask();
    }
}

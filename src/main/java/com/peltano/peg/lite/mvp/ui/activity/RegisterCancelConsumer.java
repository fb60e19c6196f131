package com.peltano.peg.lite.mvp.ui.activity;

import io.reactivex.functions.Consumer;

class RegisterCancelConsumer implements Consumer<Object> {
    final RegisterActivity activity;

    RegisterCancelConsumer(RegisterActivity activity) {
        this.activity = activity;
    }
    @Override
    public void accept(Object o) throws Exception {
        // Any emission cancels the presenter task, and the emitted value is not used.
        activity.cancelPresenterTask();
    }
}

/*
 * Triggers RegisterActivity.submitRegister on each emission of the stream it subscribes to and
 * ignores the emitted value itself.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import io.reactivex.functions.Consumer;

class RegisterSubmitConsumer implements Consumer<Object> {
    final RegisterActivity activity;

    RegisterSubmitConsumer(RegisterActivity activity) {
        this.activity = activity;
    }
    @Override
    public void accept(Object o) throws Exception {
        activity.submitRegister();
    }
}

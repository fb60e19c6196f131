/*
 * Acts on the code of a BaseResponse for the WelcomeActivityPresenter, using the presenter's
 * Application as the context for both outcomes.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Consumer;

class WelcomeResponseConsumer implements Consumer<BaseResponse> {
    final WelcomeActivityPresenter presenter;

    WelcomeResponseConsumer(WelcomeActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse baseResponse) throws Exception {
        handleResponse(baseResponse);
    }

    public void handleResponse(BaseResponse response) throws Exception {
        // -1002 is handled separately; any other non-zero code shows the server message
        if (response.getCode() == -1002) {
            // Example: code -1002 clears the share data and shows no text, code 5 shows getMsg(),
            // and code 0 falls through both branches untouched.
            com.jess.arms.utils.DataHelper.clearShareData(presenter.application);
        } else if (response.getCode() != 0) {
            com.jess.arms.utils.ArmsUtils.makeText(presenter.application, response.getMsg());
        }
    }
}

/*
 * Pairs a view told of a token result with a model that requests a token for a phone string and
 * verifies a token string.
 */
package com.peltano.peg.lite.mvp.contract;

import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface TokenContract {

    interface View2 extends IView {
        void showLoading();

        /**
         * The result carries whether to switch view, a message and whether to show that message.
         */
        void onTokenResult(boolean switchView,String message,boolean show);
    }

    interface Model extends IModel {
        Observable<BaseResponse> getToken(String phone);
        Observable<BaseResponse> verifyToken(String token);
    }
}

/*
 * Declares the same view and model methods as TokenContract, under a separate type: token request
 * by phone, token verification and a token result callback.
 */
package com.peltano.peg.lite.mvp.contract;

import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface TokenVerifyContract {

    interface View2 extends IView {
        void showLoading();

        /**
         * The three arguments are a switch-view flag, a message and a show flag.
         */
        void onTokenResult(boolean switchView,String message,boolean show);
    }

    interface Model extends IModel {
        Observable<BaseResponse> getToken(String phone);
        Observable<BaseResponse> verifyToken(String token);
    }
}

/*
 * Covers sign-in and registration. The model logs in by WeChat info, by password body or by a code
 * string; it registers, binds an account by phone and requests a verify code. It also fetches the
 * user's city time and sleep scheme. The view reports results, errors and tips, and can start the
 * main screen or finish itself.
 */
package com.peltano.peg.lite.mvp.contract;

import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.LoginData;
import com.peltano.peg.lite.mvp.model.entity.LoginPasswordRequestBody;
import com.peltano.peg.lite.mvp.model.entity.RegisterRequestBody;
import com.peltano.peg.lite.mvp.model.entity.UserInfoBase;
import com.peltano.peg.lite.mvp.model.entity.WeChatLoginInfo;
import com.peltano.peg.lite.mvp.model.entity.jetLag.CityTimeActive;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.NewSchemeData;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LoginContract {

    interface View2 extends IView {
        void showLoading();

        void hideLoading();

        void showMessage(String message);

        /**
         * Carries a success flag, a message and whether to show it in a dialog, unlike the
         * argument-free onLoginSuccess and onLoginFailed.
         */
        void onLoginResult( boolean result, String message, boolean showDialog);

        void onLoginSuccess();

        void onRegisterFailed();

        void onLoginFailed();

        void refreshView();

        void showTip(String message);

        void startMainView();

        void finishView();

        void showError(String message);
    }

    interface Model extends IModel {
        Observable<LoginData> loginByWeChat(WeChatLoginInfo info);
        Observable<LoginData> loginByPassword(LoginPasswordRequestBody body);
        /**
         * The code login takes a plain String body, unlike the typed bodies of the other two login
         * calls.
         */
        Observable<LoginData> loginByCode(String body);
        Observable<LoginData> register(RegisterRequestBody body);
        Observable<CityTimeActive> getUserCityTime(UserInfoBase userInfoBase);
        Observable<NewSchemeData> getSleepScheme(UserInfoBase userInfoBase);
        Observable<BaseResponse> bindAccount(String phone);
        Observable<BaseResponse> getVerifyCode(String phone);
    }
}

/*
 * Declares the login MVP pair. The view receives text, results, codes and errors, and can return
 * its FragmentActivity. The model offers code, password and WeChat logins, sends a code, and runs
 * two follow-up queries for a new scheme and for city time, all as Observables.
 */
package com.peltano.peg.lite.mvp.contract;

import android.support.annotation.StringRes;
import android.support.v4.app.FragmentActivity;

import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.LoginData;
import com.peltano.peg.lite.mvp.model.entity.UserInfoBase;
import com.peltano.peg.lite.mvp.model.entity.WeChatLoginInfo;
import com.peltano.peg.lite.mvp.model.entity.jetLag.CityTimeActive;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.NewSchemeData;

import io.reactivex.Observable;

public interface LoginContract2 {

    interface View2 extends com.jess.arms.mvp.IView {
        void showText(String text);

        /**
         * Delivers a success flag, a string payload and a separate isUser flag in one call.
         */
        void showResult(boolean input, String data, boolean isUser);

        void showMessage(@StringRes int input);

        void showCode(String code);

        void showLoading();

        void hideLoading();

        FragmentActivity getActivity();

        void dismiss();

        void requestWeChatInfo();

        void launchUserQuest();

        void showLoginForm();

        void showError(@StringRes int input);


    }

    interface Model extends com.jess.arms.mvp.IModel {
        /**
         * loginCode and loginPassword each take a single String, so the caller has to pack any
         * other fields into that string.
         */
        Observable<LoginData> loginCode(String loginData);

        Observable<LoginData> loginPassword(String password);

        Observable<BaseResponse> sendCode(String phone);


        Observable<LoginData> loginWeChat(WeChatLoginInfo weChatLoginInfo);

        Observable<NewSchemeData> queryNewScheme(UserInfoBase base);

        Observable<CityTimeActive> queryCityTime(UserInfoBase base);

    }

}

/*
 * Declares view callbacks for status, enabled state, city activity and loading. The model saves a
 * reminder, queries city activity and deletes a city entry, each through an RxJava Observable.
 */
package com.peltano.peg.lite.mvp.contract;

import android.content.Context;

import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.UserInfoBase;
import com.peltano.peg.lite.mvp.model.entity.jetLag.CityActiveInfo;
import com.peltano.peg.lite.mvp.model.entity.jetLag.RetimerReminderInfo;
import com.peltano.peg.lite.mvp.model.entity.jetLag.RetimerReminderResult;

import io.reactivex.Observable;

public interface JetLagContract2 {

    interface View2 extends com.jess.arms.mvp.IView {

        void showStatus(int status);

        void showEnabled(boolean input);

        void showCityActive(CityActiveInfo info);

        void showLoading();

        void hideLoading();

        /**
         * Opens the running screen of the jet-lag mode.
         */
        void hideLoading8();

        /**
         * Hands the presenter an Android Context from the view; no other member here returns a
         * platform object.
         */
        Context getContext();

    }

    interface Model extends com.jess.arms.mvp.IModel {

        Observable<RetimerReminderResult> saveReminder(RetimerReminderInfo info);

        Observable<CityActiveInfo> queryCityActive(UserInfoBase base);

        /**
         * Deletes by a plain String id rather than by a request entity, unlike the other two model
         * methods.
         */
        Observable<BaseResponse> deleteCity(String userCityTimeId);

    }

}

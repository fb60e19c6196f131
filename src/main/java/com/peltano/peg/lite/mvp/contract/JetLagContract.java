/*
 * Sets the contract for a jet-lag planning screen. The model fetches city activity, reminders, a
 * user's city times, one city's details and a glasses plan, each as an Observable. The view shows
 * cities, lists, selections, results, page and status, and opens a leave-date picker. It also
 * supplies its current city and an Activity.
 */
package com.peltano.peg.lite.mvp.contract;

import android.app.Activity;

import com.peltano.peg.lite.mvp.model.entity.UserInfoBase;
import com.peltano.peg.lite.mvp.model.entity.jetLag.CityActiveInfo;
import com.peltano.peg.lite.mvp.model.entity.jetLag.CityInformation;
import com.peltano.peg.lite.mvp.model.entity.jetLag.CityTimeActive;
import com.peltano.peg.lite.mvp.model.entity.jetLag.GlassPlan;
import com.peltano.peg.lite.mvp.model.entity.jetLag.GlassPlanInfo;
import com.peltano.peg.lite.mvp.model.entity.jetLag.QueryCityInfo;
import com.peltano.peg.lite.mvp.model.entity.jetLag.RetimerReminderInfo;
import com.peltano.peg.lite.mvp.model.entity.jetLag.RetimerReminderResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface JetLagContract {

    interface View2 extends IView {
        void showLoading();

        void hideLoading();

        void showCities(ArrayList<String> cities);

        void showList(ArrayList<String> data2);

        void showPage(int type);

        void showStatus(int status);

        /**
         * setLoading takes a flag, while showLoading and hideLoading are separate calls; the view
         * must implement both forms.
         */
        void setLoading(boolean loading);

        Activity getActivity2();

        void showSelected(ArrayList<String> selected);

        void showResult(ArrayList<String> result);

        /**
         * The current city is read from the view, not fetched through the model.
         */
        String getCurrentCity();

        void showLeaveDatePicker();

        /**
         * The plan is made: the form gives way to the plan screen.
         */
        void clearCities();

    }

    interface Model extends IModel {
        Observable<CityActiveInfo> getCityActiveInfo(QueryCityInfo queryCityInfo);
        Observable<RetimerReminderResult> getRetimerReminder(RetimerReminderInfo retimerReminderInfo);
        /**
         * Unlike the other model calls, this one takes a showLoading flag beside its UserInfoBase.
         */
        Observable<CityTimeActive> getUserCityTime(UserInfoBase userInfoBase, boolean showLoading);
        /**
         * Looks up one city by its id, passed as a String.
         */
        Observable<CityInformation> getCityInformation(String cityId);
        Observable<GlassPlanInfo> getGlassPlanInfo(GlassPlan glassPlan);
    }
}

/*
 * Steps a scheme-selection flow through six int states that the view shows via showStep. The view
 * also hands out its Fragment, toggles visibility, shows loading and shows a SchemeBean. The model
 * fetches scheme details.
 */
package com.peltano.peg.lite.mvp.contract;

import android.support.annotation.IntDef;
import android.support.v4.app.Fragment;

import com.peltano.peg.lite.mvp.model.entity.sleepQuest.CheckSchemeBean;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.SchemeBean;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.SchemeDetailsDate;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface SchemeSelectContract {
    /**
     * Values run 6 to 11 in order. 10 and 11 are also state values in SleepQuestAnalyseContract,
     * and 11 in TaskContract, so an int alone does not tell which contract it belongs to.
     */
    int STATE_START = 6;
    int STATE_STEP = 7;
    int STATE_CHECK = 8;
    int STATE_MARK = 9;
    int STATE_SUBMIT = 10;
    int STATE_END = 11;


    @IntDef({STATE_START, STATE_STEP,STATE_CHECK,STATE_MARK,STATE_SUBMIT,STATE_END})
    @Retention(RetentionPolicy.SOURCE)
    @interface ResultType {
    }

    interface View2 extends IView {

        void showStep(@ResultType int type);
        Fragment getFragment();
        void setVisible(boolean b);
        void showLoading();

        void hideLoading();

        void showScheme(SchemeBean schemeBean);

    }

    interface Model extends IModel {

        Observable<SchemeDetailsDate> getSchemeDetails(CheckSchemeBean checkSchemeBean);

    }
}

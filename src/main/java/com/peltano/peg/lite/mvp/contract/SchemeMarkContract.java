/*
 * Governs sending a scheme and marking it. The model fetches scheme details and posts a
 * MarkSchemeBean. The view shows one of three int states and learns when transmission ends.
 */
package com.peltano.peg.lite.mvp.contract;

import android.support.annotation.IntDef;

import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.CheckSchemeBean;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.MarkSchemeBean;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.SchemeDetailsDate;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface SchemeMarkContract {

    /**
     * The states are 60, 61 and 62. ResultType has SOURCE retention, so only lint checks callers
     * and nothing guards the value at runtime.
     */
    int STATE_PENDING = 60;
    int STATE_SAVED = 61;
    int STATE_FAILED = 62;

    @IntDef({STATE_PENDING, STATE_SAVED, STATE_FAILED})
    @Retention(RetentionPolicy.SOURCE)
    @interface ResultType {
    }

    interface View2 extends IView {
        void showState(@ResultType int state);

        /**
         * The scheme is on the glasses and marked used: the screen closes.
         */
        void onTransmitFinished();
    }

    interface Model extends IModel {
        Observable<SchemeDetailsDate> getSchemeDetails(CheckSchemeBean checkSchemeBean);

        Observable<BaseResponse> markScheme(MarkSchemeBean markSchemeBean);
    }
}

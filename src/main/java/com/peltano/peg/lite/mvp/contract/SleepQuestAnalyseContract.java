/*
 * Sends questionnaire result data to the model for analysis, which emits a
 * QuestionAnalyseConclusion, and has the view show loading and one of three states.
 */
package com.peltano.peg.lite.mvp.contract;

import android.support.annotation.IntDef;

import com.peltano.peg.lite.mvp.model.entity.sleepQuest.QuestionAnalyseConclusion;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.QuestionResultData;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface SleepQuestAnalyseContract {

    /**
     * States are 10, 11 and 12, checked only by lint through the SOURCE-retained ResultType.
     */
    int STATE_READY = 10;
    int STATE_ACTIVE = 11;
    int STATE_DONE = 12;

    @IntDef({STATE_READY, STATE_ACTIVE, STATE_DONE})
    @Retention(RetentionPolicy.SOURCE)
    @interface ResultType {
    }

    interface View2 extends IView {
        void showLoading();

        void showState(@ResultType int state);
    }

    interface Model extends IModel {
        Observable<QuestionAnalyseConclusion> analyseQuestion(QuestionResultData data);
    }
}

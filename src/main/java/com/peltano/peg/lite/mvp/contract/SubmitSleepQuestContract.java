/*
 * Submits a SubmitSleepQuestInfo through the model, which emits SleepQuestData. The view shows the
 * result or a message, sets two time strings and hands out its Activity.
 */
package com.peltano.peg.lite.mvp.contract;

import android.app.Activity;

import com.peltano.peg.lite.mvp.model.entity.SleepQuestData;
import com.peltano.peg.lite.mvp.model.entity.SubmitSleepQuestInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SubmitSleepQuestContract {

    interface View2 extends IView {
        Activity getActivity();

        void showResult(SleepQuestData sleepQuestData);

        void showMessage(String message);

        /**
         * Times arrive as Strings; this contract fixes no format for them.
         */
        void setGoSleepTime(String time);

        void setGetBedTime(String time);
    }

    interface Model extends IModel {
        Observable<SleepQuestData> submitSleepQuest(SubmitSleepQuestInfo submitSleepQuestInfo);
    }
}

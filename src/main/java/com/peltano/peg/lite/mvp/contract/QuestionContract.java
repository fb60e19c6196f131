/*
 * Declares a questionnaire view that shows one problem and its responses, progress as current of
 * total, and page changes with animation hooks. The model fetches a QuestionInfoData for a
 * question id given as a String.
 */
package com.peltano.peg.lite.mvp.contract;

import android.content.Context;

import com.peltano.peg.lite.mvp.model.entity.sleepQuest.QuestionInfoData;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.QuestionProblem;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.QuestionResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface QuestionContract {

    interface View2 extends IView{

        void showProblem(QuestionProblem problem,boolean infoPage);

        void showResponses(List<QuestionResponse> responseList,int prePosition);

        /**
         * Progress arrives as two ints, current and total; this contract enforces no range between
         * them.
         */
        void showProgress( int current, int total);

        void fadeOutBackButton(boolean isOutTo);

        void playEnterAnimation();

        void hideLoading();

        void showPage(int type);

        Context getContext();
    }

    interface Model extends IModel{
        Observable<QuestionInfoData> getQuestionInfo(String questionId);
    }
}

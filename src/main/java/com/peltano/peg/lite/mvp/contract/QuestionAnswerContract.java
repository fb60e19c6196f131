/*
 * Pairs a view that shows loading and messages with a model that fetches question answers, current
 * or history, from a QueryQuestionAnswer, and marks an item read by id.
 */
package com.peltano.peg.lite.mvp.contract;

import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.MarkReadIdInfo;
import com.peltano.peg.lite.mvp.model.entity.QueryQuestionAnswer;
import com.peltano.peg.lite.mvp.model.entity.QuestionAnswerData;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface QuestionAnswerContract {

    interface View2 extends IView {
        void showLoading();

        void hideLoading();

        void showMessage(String message);
    }

    interface Model extends IModel {

        Observable<QuestionAnswerData> getQuestionAnswer(QueryQuestionAnswer info);
        /**
         * Takes the same query type and emits the same QuestionAnswerData type as
         * getQuestionAnswer.
         */
        Observable<QuestionAnswerData> getQuestionAnswerHistory(QueryQuestionAnswer info);
        Observable<BaseResponse> markRead(MarkReadIdInfo idInfo);

    }
}

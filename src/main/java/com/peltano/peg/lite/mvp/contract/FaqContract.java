/*
 * Defines the FAQ screen's MVP pair. The view shows a list of FaqData, a loading state and a
 * confirmation popup, and can clear the question; the model returns Observables for two FAQ
 * queries and for submitting a question.
 */
package com.peltano.peg.lite.mvp.contract;

import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.FaqData;
import com.peltano.peg.lite.mvp.model.entity.QueryUseMessage;
import com.peltano.peg.lite.mvp.model.entity.SubmitQuestionData;
import com.peltano.peg.lite.mvp.model.entity.UserInfoBase;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface FaqContract {

    interface View2 extends com.jess.arms.mvp.IView {

        void showFaqs(List<FaqData> data);

        void showLoading();

        void hideLoading();

        void showConfirmPopup();

        void clearQuestion();

    }

    interface Model extends com.jess.arms.mvp.IModel {

        Observable<List<FaqData>> queryFaq(QueryUseMessage queryUseMessage);

        Observable<List<FaqData>> queryFaqByUser(UserInfoBase userInfoBase);

        /**
         * Takes the image files separately from the SubmitQuestionData and returns only a raw
         * BaseResponse, with no typed payload.
         */
        Observable<BaseResponse> submitQuestion(List<File> images, SubmitQuestionData data);

    }

}

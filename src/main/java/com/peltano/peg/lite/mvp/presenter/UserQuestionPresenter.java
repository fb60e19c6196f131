/*
 * Steps a user through a questionnaire one question at a time. loadQuestions fetches the questions
 * by id. currentIndex walks over problems, saveAnswer appends to responses, and previousQuestion
 * trims responses again. Once the index passes the last question, the view receives all responses
 * together with the questionnaire id.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.app.ble.RxSchedulers;
import com.peltano.peg.lite.mvp.contract.QuestionContract;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.QuestionProblem;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.QuestionResponse;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class UserQuestionPresenter extends BasePresenter<QuestionContract.Model, QuestionContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    private int questionnaireId;
    /**
     * Never assigned in this class; nextQuestion and previousQuestion do nothing while it is null.
     */
    List<QuestionProblem> problems;
    List<QuestionResponse> responses = new ArrayList<>();
    /**
     * Zero-based index of the question currently shown.
     */
    int currentIndex;

    @Inject
    public UserQuestionPresenter(QuestionContract.Model model,QuestionContract.View2 questionView) {
        super(model, questionView);
    }

    public void loadQuestions(int questionnaireId) {
        this.questionnaireId = questionnaireId;
        Disposable disposable = mModel.getQuestionInfo(String.valueOf(this.questionnaireId))
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new QuestionInfoConsumer(this),
                        new QuestionErrorConsumer(this)
        );
        addDispose(disposable);
    }

    public void saveAnswer(QuestionProblem questionProblem, List<String> result) {
        QuestionResponse questionResponse = new QuestionResponse();
        questionResponse.setQuestionId(questionProblem.getId());
        questionResponse.setTitle(questionProblem.getTitle());
        questionResponse.setType(questionProblem.getType());
        questionResponse.setResult(result);
        // The duplicate check relies on QuestionResponse.equals; a response is skipped only if
        // equals matches one already stored.
        if (!responses.contains(questionResponse)) {
            responses.add(questionResponse);
        }
    }

    public void nextQuestion() {
        if (problems != null) {
            currentIndex++;
            // Moving from the first question to the second calls showPage(1); previousQuestion
            // calls showPage(0) on the way back.
            if (currentIndex == 1) {
                mRootView.showPage(currentIndex);
            }
            // With 3 questions: index 1 shows progress 2/3, index 2 shows 3/3 and is flagged as
            // the last question, and index 3 sends the responses instead of showing a question.
            if (currentIndex >= problems.size()) {
                mRootView.showResponses(responses,questionnaireId);
            } else {
                com.b.a.k.a(TAG)
                        .d("替换下一个界面布局，替换界面的位置 = " + currentIndex);
                mRootView.showProgress(currentIndex +1, problems.size() );
                mRootView.showProblem(problems.get(currentIndex), currentIndex == problems.size() - 1);

            }
        }
    }

    public void showNextAnimation() {
        // Acts only when another question follows the current one; unlike the step methods, it
        // reads problems without a null check, so questions must already be loaded.
        if ((this.currentIndex + 1) < this.problems.size()) {
            com.b.a.k.a(TAG).d("加载下一道题目的动画");
            this.mRootView.fadeOutBackButton(true);
        }
    }

    public void previousQuestion() {
        if (problems != null) {
            currentIndex--;
            if (currentIndex == 0) {
                mRootView.showPage(currentIndex);
            }
            mRootView.showProgress(currentIndex + 1, problems.size());
            mRootView.showProblem(problems.get(currentIndex), currentIndex == problems.size() - 1);
            // Drops the most recent response; responses must not be empty here.
            responses.remove(responses.size() - 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

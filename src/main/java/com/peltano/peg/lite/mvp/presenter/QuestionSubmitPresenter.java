/*
 * Sends a user's questionnaire answers for analysis and can also move the view on after a
 * one-second delay. submitAnswers reads the stored user id and token from shared preferences and
 * packs them with the template id and answer list into one request for the model. Callback objects
 * built with this presenter receive the start, the result and the error of that request. Both Rx
 * chains are tracked with addDispose.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.peltano.peg.lite.app.ble.RxSchedulers;
import com.peltano.peg.lite.mvp.contract.SleepQuestAnalyseContract;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.QuestionResponse;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.QuestionResultData;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the questionnaire-submit screen; it reads the Application context for the stored
 * user id and token and drops it in onDestroy.
 */
@ActivityScope
public class QuestionSubmitPresenter extends BasePresenter<SleepQuestAnalyseContract.Model, SleepQuestAnalyseContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public QuestionSubmitPresenter(SleepQuestAnalyseContract.Model model, SleepQuestAnalyseContract.View2 view) {
        super(model, view);
    }

    /**
     * 提交问题
     *
     * @param templateId      问题id
     * @param feedbackSubject 反馈问题
     */
    public void submitAnswers(int templateId, List<QuestionResponse> feedbackSubject) {
        // A null answer list or a negative template id returns without a request, while an empty
        // list or template id 0 still goes through.
        if (feedbackSubject == null || templateId < 0) {
            return;
        }
        // Without a stored user id nothing is sent, so a request never carries an empty user id.
        String userId = DataHelper.getStringSF(application, "userid");
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // Both preference reads use the application context, so the request carries whatever id
        // and token were saved last.
        QuestionResultData mData = new QuestionResultData();
        mData.setTemplateId(templateId);
        mData.setToken(DataHelper.getStringSF(application, "token"));
        mData.setUserId(DataHelper.getStringSF(application, "userid"));
        mData.setList(feedbackSubject);
        // The uploading state shows on subscription, before the request runs; the view then gets
        // exactly one of the success or failure states.
        addDispose(mModel.analyseQuestion(mData)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new SubmitStartConsumer(this))
                .subscribe(new AnalyseConclusionConsumer(this)
                        , new AnalyseErrorConsumer(this)));
    }

    /**
     * Moves the view on to the result (showLoading) after a fixed 1 second delay without sending
     * anything; the timer is tracked with addDispose like the requests.
     */
    public void scheduleSubmit() {
        addDispose(Observable.timer(1L, TimeUnit.SECONDS)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new SubmitTickConsumer(this)
                        , throwable -> showSubmitError(throwable)));
    }

    private static void showSubmitError(Throwable throwable) throws Exception {
    }

    /**
     * Runs the base cleanup first, then drops the injected references, so none of them is held
     * once the activity is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

/*
 * Serves the question-and-answer detail screen with three independent requests. Each request is
 * sent only when a user id is stored and carries the saved id and token. The answer for an object
 * id passes through AnswerHtmlBuilder, the result history passes through HtmlFileBuilder, and a
 * message id is marked read. Without a stored id, each method returns without calling the view.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.peltano.peg.lite.app.ble.RxSchedulers;
import com.peltano.peg.lite.mvp.contract.QuestionAnswerContract;
import com.peltano.peg.lite.mvp.model.entity.MarkReadIdInfo;
import com.peltano.peg.lite.mvp.model.entity.QueryQuestionAnswer;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Description: <QuestionMessageDetailPresenter>
 */
@ActivityScope
public class QuestionMessageDetailPresenter extends BasePresenter<QuestionAnswerContract.Model, QuestionAnswerContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public QuestionMessageDetailPresenter(QuestionAnswerContract.Model model, QuestionAnswerContract.View2 view) {
        super(model, view);
    }


    /**
     * 加载问答内容
     *
     * @param objId 对应的ID
     */
    public void loadQuestionDetail(String objId) {
        // Loading is shown only when a request is actually sent, so the no-user case leaves the
        // view untouched.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(application, "userid"))) {
            mRootView.showLoading();

            QueryQuestionAnswer queryQuestionAnswer = new QueryQuestionAnswer();
            queryQuestionAnswer.setObjId(objId);
            queryQuestionAnswer.setUserId(DataHelper.getStringSF(application, "userid"));
            queryQuestionAnswer.setToken(DataHelper.getStringSF(application, "token"));

            // AnswerHtmlBuilder is applied upstream of the scheduler transformer. Its result goes
            // to RichTextConsumer and any error goes to RichTextErrorConsumer.
            Disposable disposable = mModel.getQuestionAnswer(queryQuestionAnswer).map(new AnswerHtmlBuilder(this))
                    .compose(RxSchedulers.schedulersTransformer())
                    .subscribe(new RichTextConsumer(this), new RichTextErrorConsumer(this));

            addDispose(disposable);
        }
    }


    /**
     * 加载最新的测试结果
     *
     * @param objId 对应的objId
     */
    public void loadAnswerDetail(String objId) {

        if (!TextUtils.isEmpty(DataHelper.getStringSF(application, "userid"))) {
            mRootView.showLoading();

            QueryQuestionAnswer queryQuestionAnswer = new QueryQuestionAnswer();
            queryQuestionAnswer.setObjId(objId);
            queryQuestionAnswer.setUserId(DataHelper.getStringSF(application, "userid"));
            queryQuestionAnswer.setToken(DataHelper.getStringSF(application, "token"));

            // The history reply passes through HtmlFileBuilder before FilePathConsumer receives
            // it. Errors go to RichTextErrorLogger rather than to the error consumer used by
            // loadQuestionDetail.
            Disposable disposable = mModel.getQuestionAnswerHistory(queryQuestionAnswer).map(new HtmlFileBuilder(this))
                    .compose(RxSchedulers.schedulersTransformer())
                    .subscribe(new FilePathConsumer(this), new RichTextErrorLogger(this));

            addDispose(disposable);
        }
    }


    /**
     * 标记消息为已阅读
     *
     * @param id 消息的ID
     */
    public void markMessageRead(int id) {
        if (!TextUtils.isEmpty(DataHelper.getStringSF(application, "userid"))) {

            // No loading is shown for marking a message read. The message id is sent as an int
            // alongside the stored id and token.
            MarkReadIdInfo markReadIdInfo = new MarkReadIdInfo();
            markReadIdInfo.setUserId(DataHelper.getStringSF(application, "userid"));
            markReadIdInfo.setToken(DataHelper.getStringSF(application, "token"));
            markReadIdInfo.setMsgId(id);

            Disposable disposable = mModel.markRead(markReadIdInfo).compose(RxSchedulers.schedulersTransformer())
                    .subscribe(new ReadSuccessConsumer(this), new ReadFailConsumer(this));

            addDispose(disposable);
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

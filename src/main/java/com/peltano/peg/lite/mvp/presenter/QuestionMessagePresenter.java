/*
 * Loads the question message list for the signed-in user. refreshQuestionMessages shows loading
 * and calls fetchQuestionMessages, which queries the model with the stored user id, token and a
 * fixed type of 10. The mapped list goes to MessageListConsumer3, or an error goes to
 * MessageListErrorConsumer2. With no stored id, no request is sent and loading is never shown.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.peltano.peg.lite.app.ble.RxSchedulers;
import com.peltano.peg.lite.mvp.contract.MessageReadContract;
import com.peltano.peg.lite.mvp.model.entity.QueryUseMessage;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Description: <QuestionMessagePresenter>
 */
@ActivityScope
public class QuestionMessagePresenter extends BasePresenter<MessageReadContract.Model, MessageReadContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public QuestionMessagePresenter(MessageReadContract.Model model, MessageReadContract.View2 view) {
        super(model, view);
    }


    /**
     * 刷新问答的消息列表
     */
    public void refreshQuestionMessages() {
        // Loading is shown only when a user id is stored; otherwise fetchQuestionMessages
        // sends nothing.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(application, "userid"))) {
            mRootView.showLoading();
        }
        fetchQuestionMessages();
    }

    /**
     * 获取问答列表
     */
    private void fetchQuestionMessages() {
        // The stored user id is checked again here, so the request is skipped whenever no id is
        // saved.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(application, "userid"))) {
            QueryUseMessage queryUseMessage = new QueryUseMessage();
            queryUseMessage.setUserId(DataHelper.getStringSF(application, "userid"));
            queryUseMessage.setToken(DataHelper.getStringSF(application, "token"));
            // The type is fixed at 10 for every query this presenter sends.
            queryUseMessage.setType(10);

            // MessageListFunction runs after the scheduler transformer, so the list is mapped on
            // the thread the transformer delivers to.
            Disposable disposable = mModel.queryMessages(queryUseMessage).compose(RxSchedulers.schedulersTransformer())
                    .map(new MessageListFunction(this))
                    .subscribe(new MessageListConsumer3(this), new MessageListErrorConsumer2(this));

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

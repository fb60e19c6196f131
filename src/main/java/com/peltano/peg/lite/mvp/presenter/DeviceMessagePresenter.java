/*
 * Loads and updates the device message list of the logged-in user. Each public action shows
 * loading and reads the user id and token from the strings stored through DataHelper; when no user
 * id is stored, it only hides loading again. refreshMessages queries messages of type 30 and maps
 * the returned page into a list for the view. markAllAsRead and markAsRead send a mark-read
 * request, flatMap into a follow-up stream on the io scheduler, and map its result on the main
 * thread before handing it to the view consumers. Every result, error and step handler is a small
 * class built with this presenter.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.peltano.peg.lite.app.ble.RxSchedulers;
import com.peltano.peg.lite.mvp.contract.MessageListContract;
import com.peltano.peg.lite.mvp.model.entity.MarkReadIdInfo;
import com.peltano.peg.lite.mvp.model.entity.MarkReadTypeInfo;
import com.peltano.peg.lite.mvp.model.entity.QueryUseMessage;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter用于管理集合数据并响应UI的用户输入事件
 *
 * */
@ActivityScope
public class DeviceMessagePresenter extends BasePresenter<MessageListContract.Model, MessageListContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    @Inject
    public DeviceMessagePresenter(MessageListContract.Model model, MessageListContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 更新消息列表
     */
    public void refreshMessages() {
        // Loading is shown first. The query inside is skipped when no user id is stored, and the
        // loading is hidden again.
        mRootView.showLoading();

        queryMessages();
    }




    public void markAllAsRead() {
        mRootView.showLoading();

        // A request goes out only when a user id is stored. Otherwise the loading indicator
        // is hidden again.
        if (!TextUtils.isEmpty(com.jess.arms.utils.DataHelper.getStringSF(mApplication,"userid"))) {
            MarkReadTypeInfo markReadTypeInfo = new MarkReadTypeInfo();
            markReadTypeInfo.setUserId(com.jess.arms.utils.DataHelper.getStringSF(mApplication,"userid"));
            markReadTypeInfo.setToken(com.jess.arms.utils.DataHelper.getStringSF(mApplication,"token"));
            // This is the same type 30 that queryMessages requests, which its own comment marks as
            // the device message category, so only that category is marked read.
            markReadTypeInfo.setMsgType(30);
            // The mark request runs on io. doOnNext passes the response to UnreadFlagsUpdater
            // before flatMap starts the follow-up stream on io, and the final map and both
            // subscribers run on the main thread. An error at any step skips the rest and reaches
            // MessageRefreshErrorConsumer.
            addDispose(mModel.markReadType(markReadTypeInfo)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnNext(new UnreadFlagsUpdater(this))

                    .observeOn(Schedulers.io())
                    .flatMap(new QueryMessageFunction(this))

                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new ReadMessageListExtractor(this))
                    .subscribe(new DeviceMessageListConsumer(this), new MessageRefreshErrorConsumer(this)));
        } else {
            mRootView.hideLoading();
        }

    }


    public void markAsRead(int msgId) {

        mRootView.showLoading();
        if (!TextUtils.isEmpty(com.jess.arms.utils.DataHelper.getStringSF(mApplication, "userid"))) {
            MarkReadIdInfo markReadIdInfo = new MarkReadIdInfo();
            markReadIdInfo.setUserId(com.jess.arms.utils.DataHelper.getStringSF(mApplication, "userid"));
            markReadIdInfo.setToken(com.jess.arms.utils.DataHelper.getStringSF(mApplication, "token"));
            // Only this single message id is marked; unlike markAllAsRead, no message type is set
            // on the request.
            markReadIdInfo.setMsgId(msgId);
            // The RxSchedulers transformer is applied first. The chain then moves explicitly to io
            // for the flatMap and to the main thread for the map, so the last observeOn decides
            // that the list consumer and the error consumer run on the main thread.
            addDispose(mModel.markRead(markReadIdInfo)

                    .compose(RxSchedulers.schedulersTransformer())
                    .doOnNext(new MessageResponseConsumer(this))

                    .observeOn(Schedulers.io())
                    .flatMap(new QueryMessageRetryFunction(this))

                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new UnreadMessageListExtractor(this))
                    .subscribe(new MessageListRefreshConsumer(this), new MessageListErrorConsumer(this)));
        } else {
            mRootView.hideLoading();
        }

    }


    /**
     * Loads the device message list for the stored user; when no user id is stored it only hides
     * the loading indicator again.
     */
    private void queryMessages() {
        if (!TextUtils.isEmpty(com.jess.arms.utils.DataHelper.getStringSF(mApplication, "userid"))) {
            QueryUseMessage message = new QueryUseMessage();
            message.setUserId(com.jess.arms.utils.DataHelper.getStringSF(mApplication, "userid"));
            message.setToken(com.jess.arms.utils.DataHelper.getStringSF(mApplication, "token"));
            message.setType(30);//获取设备类的信息
            // The page returned by getMessages is turned into the view's list by
            // PageMessageListExtractor before MessageListConsumer2 receives it. Any failure goes
            // to MessageLoadErrorConsumer instead.
            addDispose(mModel.getMessages(message)
                    .compose(RxSchedulers.schedulersTransformer())
                    .map(new PageMessageListExtractor(this))
                    .subscribe(new MessageListConsumer2(this), new MessageLoadErrorConsumer(this)));
        } else {
            mRootView.hideLoading();
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.mApplication = null;
    }
}

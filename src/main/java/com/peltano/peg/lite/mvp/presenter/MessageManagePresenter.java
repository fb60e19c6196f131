/*
 * Loads the message screen using two independent chains. One computes the unread count from a
 * single trigger item; the other fetches the signed-in user's full message list. loadMessages
 * starts both and adds them to the presenter's disposables, so their consumers may report in
 * either order.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.peltano.peg.lite.app.ble.RxSchedulers;
import com.peltano.peg.lite.mvp.contract.MessageListContract2;
import com.peltano.peg.lite.mvp.model.entity.UserInfoBase;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Description: <MessageManagePresenter>
 */
@ActivityScope
public class MessageManagePresenter extends BasePresenter<MessageListContract2.Model, MessageListContract2.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MessageManagePresenter(MessageListContract2.Model model, MessageListContract2.View2 view) {
        super(model, view);
    }

    public void loadMessages() {
        // Loading is shown before either request starts. Only the no-user branch of
        // fetchUserMessages hides it directly in this class.
        mRootView.showLoading();
        // Observable.just(1) only triggers UnreadCountFunction once. That function runs upstream
        // of the scheduler transformer, whereas FetchMessagesFunction runs after it.
        Disposable disposable = Observable.just(1)
                .map(new UnreadCountFunction(this))
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new UnreadMessageConsumer(this), new UnreadMessageErrorConsumer(this));
        addDispose(disposable);
        fetchUserMessages();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    /**
     * 获取用户的消息列表
     */
    private void fetchUserMessages() {
        // Without a stored user id no request is sent and loading is hidden at once; otherwise the
        // saved id and token form the query.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(application, "userid"))) {

            UserInfoBase userInfoBase = new UserInfoBase();
            userInfoBase.setUserId(DataHelper.getStringSF(application, "userid"));
            userInfoBase.setToken(DataHelper.getStringSF(application, "token"));

            Disposable disposable = mModel.queryAllMessages(userInfoBase).compose(RxSchedulers.schedulersTransformer())
                    .map(new FetchMessagesFunction(this))
                    .subscribe(new FetchMessagesConsumer(this), new FetchMessagesErrorConsumer(this));

            addDispose(disposable);
        } else {
            mRootView.hideLoading();
        }
    }

}

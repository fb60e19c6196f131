/*
 * Manages the messages requested with type value 20 and the authorization requests inside them.
 * Loading or marking a message as read sends the mark-read request and then reloads the list at
 * once. The two subscriptions run independently, so the reload is not ordered after the mark-read
 * reply. Agreeing to or revoking an authorization feeds the model reply into a fresh message query
 * on the io scheduler, maps the result to a list and returns to the main thread for the view. Each
 * request reads userid and token from shared preferences.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.peltano.peg.lite.mvp.contract.MessageActionContract;
import com.peltano.peg.lite.mvp.model.entity.AgreeAuthorizedInfo;
import com.peltano.peg.lite.mvp.model.entity.MarkReadIdInfo;
import com.peltano.peg.lite.mvp.model.entity.MarkReadTypeInfo;
import com.peltano.peg.lite.mvp.model.entity.QueryUseMessage;
import com.peltano.peg.lite.app.ble.RxSchedulers;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AuthorizeMessagePresenter extends BasePresenter<MessageActionContract.Model, MessageActionContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public AuthorizeMessagePresenter(MessageActionContract.Model model, MessageActionContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Shows the loading state before querying; when no user ID is stored, queryUnreadMessages
     * hides it again itself.
     */
    public void refreshMessages() {
        mRootView.showLoading();
        queryUnreadMessages();
    }

    /**
     * Does nothing without a stored userid. markReadByType and refreshMessages both subscribe
     * immediately, so the query may be answered before the mark-read request completes.
     */
    public void loadMessages() {
        if (!TextUtils.isEmpty(DataHelper.getStringSF(application, "userid"))) {
            markReadByType();
            refreshMessages();
        }
    }

    /**
     * Same shape as loadMessages, but it marks a single message by its ID instead of a whole type.
     */
    public void markAsRead(int msgId) {
        if (!TextUtils.isEmpty(DataHelper.getStringSF(application, "userid"))) {
            markReadById(msgId);
            refreshMessages();
        }
    }


    /**
     * AuthorizeErrorConsumer only observes an error, which still travels on to ErrorStateConsumer.
     * On success, QueryUseMessageFunction turns the reply into the next request on the io
     * scheduler, and MessageListExtractorAlt maps that result before the main-thread subscriber
     * receives it.
     */
    public void agreeAuthorization(AgreeAuthorizedInfo info) {
        Disposable disposable = mModel.agreeAuthorized(info)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnError(new AuthorizeErrorConsumer(this))
                .observeOn(Schedulers.io())
                .flatMap(new QueryUseMessageFunction(this))
                .map(new MessageListExtractorAlt(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MessageListConsumer4(this), new ErrorStateConsumer(this));
        addDispose(disposable);
    }

    /**
     * Same chain shape as agreeAuthorization: RemoveAuthFailConsumer observes errors, and
     * QueryMessageMapper, MessageListMapper, MessageListConsumer and MessageErrorConsumer fill the
     * matching positions.
     */
    public void rejectAuthorization(AgreeAuthorizedInfo info) {
        Disposable disposable = mModel.revokeAuthorized(info)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnError(new RemoveAuthFailConsumer(this))
                .observeOn(Schedulers.io())
                .flatMap(new QueryMessageMapper(this))
                .map(new MessageListMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MessageListConsumer(this), new MessageErrorConsumer(this));
        addDispose(disposable);
    }

    /**
     * Sends the same type value, 20, that queryUnreadMessages requests. doOnNext is placed before
     * compose, so CacheUnreadFlagsConsumer sees each reply before the transformer is applied.
     */
    private void markReadByType() {
        MarkReadTypeInfo info = new MarkReadTypeInfo();
        info.setUserId(DataHelper.getStringSF(application, "userid"));
        info.setToken(DataHelper.getStringSF(application, "token"));
        info.setMsgType(20);

        Disposable disposable = mModel.markReadType(info)
                .doOnNext(new CacheUnreadFlagsConsumer(this))
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new RemoveTypeSuccessConsumer(this), new RemoveTypeFailConsumer(this));
        addDispose(disposable);
    }

    /**
     * Reports its outcome only to the two consumers and does not reload the list itself;
     * markAsRead starts the reload separately.
     */
    private void markReadById(int msgId) {
        MarkReadIdInfo info = new MarkReadIdInfo();
        info.setUserId(DataHelper.getStringSF(application, "userid"));
        info.setToken(DataHelper.getStringSF(application, "token"));
        info.setMsgId(msgId);

        Disposable disposable = mModel.markRead(info)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new UpdateIdSuccessConsumer(this), new UpdateIdFailConsumer(this));
        addDispose(disposable);
    }

    /**
     * Checks userid again because refreshMessages is public and can be reached without the guard
     * in loadMessages. With no user, it only hides the loading state so the indicator does not
     * stay up.
     */
    private void queryUnreadMessages() {
        if (!TextUtils.isEmpty(DataHelper.getStringSF(application, "userid"))) {
            QueryUseMessage query = new QueryUseMessage();
            query.setUserId(DataHelper.getStringSF(application, "userid"));
            query.setToken(DataHelper.getStringSF(application, "token"));
            query.setType(20);
            Disposable disposable = mModel.getMessages(query)
                                            .compose(RxSchedulers.schedulersTransformer())
                                            .map(new MessageListExtractor(this))
                                            .subscribe(new RefreshMessageListConsumer(this), new EmptyStateErrorConsumer(this));
            addDispose(disposable);
        } else {
            mRootView.hideLoading();
        }
    }

    /**
     * Runs the base teardown, then clears the injected references, so the presenter must not be
     * used after this.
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

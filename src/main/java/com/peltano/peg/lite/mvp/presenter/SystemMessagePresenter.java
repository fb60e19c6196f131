/*
 * Loads the user's messages of type 40 from the server. refresh shows loading and calls
 * loadMessages. loadMessages hides loading at once when no userid is stored; otherwise it sends a
 * query built from the stored userid and token. A response is converted by
 * SystemMessageListFunction before reaching SystemMessageSuccessConsumer, and errors go to
 * SystemMessageErrorConsumer.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.peltano.peg.lite.app.ble.RxSchedulers;
import com.peltano.peg.lite.mvp.contract.MessageContract;
import com.peltano.peg.lite.mvp.model.entity.QueryUseMessage;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class SystemMessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View2> {

    @Inject RxErrorHandler errorHandler;
    @Inject Application application;
    @Inject ImageLoader imageLoader;
    @Inject com.jess.arms.integration.AppManager appManager;

    @Inject
    public SystemMessagePresenter(MessageContract.Model model, MessageContract.View2 rootView) {
        super(model, rootView);
    }

    public void refresh() {
        // Loading is shown before the userid check. An empty "userid" value returns with no
        // request, so loadMessages hides it again before returning.
        mRootView.showLoading();
        loadMessages();
    }

    private void loadMessages() {
        if(TextUtils.isEmpty(DataHelper.getStringSF(application, "userid"))) {
            mRootView.hideLoading();
            return;
        }
        QueryUseMessage queryUseMessage = new QueryUseMessage();
        queryUseMessage.setUserId(DataHelper.getStringSF(application, "userid"));
        queryUseMessage.setToken(DataHelper.getStringSF(application, "token"));
        // The type code is fixed. The map step runs only on a successful response; errors bypass
        // it and go straight to the error consumer.
        queryUseMessage.setType(40);
        addDispose(mModel.getMessages(queryUseMessage)
                .compose(RxSchedulers.schedulersTransformer())
                .map(new SystemMessageListFunction(this))
                .subscribe(new SystemMessageSuccessConsumer(this),
                        new SystemMessageErrorConsumer(this)));
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the four injected references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


}

/*
 * Marks one message as read on the server. markAsRead needs a stored userid and builds a request
 * from the stored userid and token plus the message id. The response goes to
 * SystemMessageDetailUpdateSuccessConsumer, or to SystemMessageDetailUpdateErrorConsumer on
 * failure.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.peltano.peg.lite.app.ble.RxSchedulers;
import com.peltano.peg.lite.mvp.contract.MarkReadContract;
import com.peltano.peg.lite.mvp.model.entity.MarkReadIdInfo;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class SystemMessageDetailPresenter extends BasePresenter<MarkReadContract.Model, MarkReadContract.View2> {

    @Inject RxErrorHandler errorHandler;
    @Inject Application application;
    @Inject ImageLoader imageLoader;
    @Inject com.jess.arms.integration.AppManager appManager;

    @Inject
    public SystemMessageDetailPresenter(MarkReadContract.Model model, MarkReadContract.View2 rootView) {
        super(model, rootView);
    }

    public void markAsRead(int messId) {
        // Without a userid there is no request and no callback, so the view gets no signal either
        // way.
        if(TextUtils.isEmpty(DataHelper.getStringSF(application, "userid"))) {
            return;
        }
        MarkReadIdInfo markReadIdInfo = new MarkReadIdInfo();
        markReadIdInfo.setUserId(DataHelper.getStringSF(application, "userid"));
        markReadIdInfo.setToken(DataHelper.getStringSF(application, "token"));
        // messId is sent as given; no range check is made here.
        markReadIdInfo.setMsgId(messId);
        addDispose(mModel.markRead(markReadIdInfo)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new SystemMessageDetailUpdateSuccessConsumer(this),
                        new SystemMessageDetailUpdateErrorConsumer(this)));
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

package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.peltano.peg.lite.app.ble.RxSchedulers;
import com.peltano.peg.lite.mvp.contract.MarkReadContract;
import com.peltano.peg.lite.mvp.model.entity.MarkReadIdInfo;
import com.jess.arms.c.d;
import com.jess.arms.http.imageloader.c;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.a.c.a_2
public class SystemMessageDetailPresenter extends BasePresenter<MarkReadContract.Model, MarkReadContract.View2> {

    @Inject RxErrorHandler errorHandler;
    @Inject Application application;
    @Inject c imageLoader;
    @Inject com.jess.arms.b.d appManager;

    @Inject
    public SystemMessageDetailPresenter(MarkReadContract.Model model, MarkReadContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * When the "userid" value is empty, this returns without a request, so neither consumer is
     * ever called.
     */
    public void markAsRead(int messId) {
        if(TextUtils.isEmpty(d.a(application, "userid"))) {
            return;
        }
        MarkReadIdInfo markReadIdInfo = new MarkReadIdInfo();
        markReadIdInfo.setUserId(d.a(application, "userid"));
        markReadIdInfo.setToken(d.a(application, "token"));
        markReadIdInfo.setMsgId(messId);
        // Both consumers run on the threads set by RxSchedulers.schedulersTransformer.
        addDispose(mModel.markRead(markReadIdInfo)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new SystemMessageDetailUpdateSuccessConsumer(this),
                        new SystemMessageDetailUpdateErrorConsumer(this)));
    }

    @Override
    public void f() {
        super.f();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


}

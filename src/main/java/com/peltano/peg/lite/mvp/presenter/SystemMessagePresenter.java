package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.peltano.peg.lite.app.ble.RxSchedulers;
import com.peltano.peg.lite.mvp.contract.MessageContract;
import com.peltano.peg.lite.mvp.model.entity.QueryUseMessage;
import com.jess.arms.c.d;
import com.jess.arms.http.imageloader.c;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.a.c.a_2
public class SystemMessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View2> {

    @Inject RxErrorHandler errorHandler;
    @Inject Application application;
    @Inject c imageLoader;
    @Inject com.jess.arms.b.d appManager;

    @Inject
    public SystemMessagePresenter(MessageContract.Model model, MessageContract.View2 rootView) {
        super(model, rootView);
    }

    public void refresh() {
        // Loading is shown before the userid check. An empty "userid" value returns with no
        // request, so nothing here hides it again.
        mRootView.showLoading();
        loadMessages();
    }

    private void loadMessages() {
        if(TextUtils.isEmpty(d.a(application, "userid"))) {
            return;
        }
        QueryUseMessage queryUseMessage = new QueryUseMessage();
        queryUseMessage.setUserId(d.a(application, "userid"));
        queryUseMessage.setToken(d.a(application, "token"));
        queryUseMessage.setType(40);
        addDispose(mModel.getMessages(queryUseMessage)
                .compose(RxSchedulers.schedulersTransformer())
                .map(new SystemMessageListFunction(this))
                .subscribe(new SystemMessageSuccessConsumer(this),
                        new SystemMessageErrorConsumer(this)));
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

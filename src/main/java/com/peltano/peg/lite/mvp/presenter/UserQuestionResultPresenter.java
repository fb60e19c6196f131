/*
 * Delivers a QuestionResultData2 result to the view over EventBus. The view must call
 * registerEventBus; because the subscription is sticky, a result posted before registration still
 * arrives, on the main thread, right after registering. onDestroy removes that sticky event and
 * unregisters, so a later screen does not receive the same result.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.app.event.QuestionResultData2;
import com.peltano.peg.lite.mvp.contract.EventContract;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@com.jess.arms.di.scope.ActivityScope
public class UserQuestionResultPresenter extends BasePresenter<EventContract.Model, EventContract.View2> {

    @Inject
    public UserQuestionResultPresenter(EventContract.Model model, EventContract.View2 userQuestResultView) {
        super(model, userQuestResultView);
    }

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onQuestionResultEvent(QuestionResultData2 questionResultData) {
        if (questionResultData != null) {
            this.mRootView.handleEvent(questionResultData);
        }
    }



    public void registerEventBus() {
        // The isRegistered check makes repeated calls harmless, since EventBus throws when the
        // same object registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public boolean useEventBus() {
        // Returns false so the base presenter does not register on its own; registration happens
        // only through registerEventBus.
        return false;
    }

    @Override
    public void onDestroy() {
        QuestionResultData2 stickyQuestData = EventBus.getDefault().getStickyEvent(QuestionResultData2.class);
        if (stickyQuestData != null) {
            EventBus.getDefault().removeStickyEvent(stickyQuestData);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

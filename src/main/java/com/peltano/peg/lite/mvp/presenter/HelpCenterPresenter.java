/*
 * Sends the help-center requests. Each public method reads the stored "userid" and "token" through
 * DataHelper, packs them into a request entity and passes it to the FaqContract model. It then
 * subscribes a pair of consumers, each built with this presenter as its argument. Every
 * subscription goes through addDispose, so the base presenter owns its lifetime, and onDestroy
 * runs the base teardown before dropping the injected references. When no user id is stored, each
 * request method returns without doing anything.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.RxSchedulers;
import com.peltano.peg.lite.app.ble.ToastUtils;
import com.peltano.peg.lite.mvp.contract.FaqContract;
import com.peltano.peg.lite.mvp.model.entity.QueryUseMessage;
import com.peltano.peg.lite.mvp.model.entity.SubmitQuestionData;
import com.peltano.peg.lite.mvp.model.entity.UserInfoBase;
import com.jess.arms.mvp.BasePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class HelpCenterPresenter extends BasePresenter<FaqContract.Model, FaqContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public HelpCenterPresenter(FaqContract.Model model, FaqContract.View2 view) {
        super(model, view);
    }

    /**
     * Preferences are read again on every call rather than cached, so a cleared "userid" turns
     * this into a no-op at once. A stored id with an empty token is still sent.
     */
    public void loadUserInfo() {
        if (!TextUtils.isEmpty(com.jess.arms.utils.DataHelper.getStringSF(application, "userid"))) {
            UserInfoBase userInfo = new UserInfoBase();
            userInfo.setUserId(com.jess.arms.utils.DataHelper.getStringSF(application, "userid"));
            userInfo.setToken(com.jess.arms.utils.DataHelper.getStringSF(application, "token"));
            addDispose(mModel.queryFaqByUser(userInfo).compose(RxSchedulers.schedulersTransformer())
                    .subscribe(new HelpCenterFaqLoadConsumer(this), new HelpCenterFaqErrorConsumer(this)));
        }
    }

    public void queryMessages(int type) {
        if (!TextUtils.isEmpty(com.jess.arms.utils.DataHelper.getStringSF(application, "userid"))) {
            QueryUseMessage useMessage = new QueryUseMessage();
            useMessage.setUserId(com.jess.arms.utils.DataHelper.getStringSF(application, "userid"));
            useMessage.setToken(com.jess.arms.utils.DataHelper.getStringSF(application, "token"));
            // The type is copied as given, with no range check.
            useMessage.setType(type);

            addDispose(mModel.queryFaq(useMessage).compose(RxSchedulers.schedulersTransformer())
                    .subscribe(new HelpCenterFaqRefreshConsumer(this), new HelpCenterFaqRetryErrorConsumer(this)));
        }
    }

    public void submitQuestion(String question, ArrayList<String> picList) {
        // TextUtils.isEmpty is true for both null and "", so either one shows the need_question
        // toast and sends nothing, even when a user is stored.
        if (TextUtils.isEmpty(question)) {
            ToastUtils.showCenteredToastById(application, R.string.need_question, Toast.LENGTH_SHORT);
        } else {
            if (!TextUtils.isEmpty(com.jess.arms.utils.DataHelper.getStringSF(application, "userid"))) {

                SubmitQuestionData submit = new SubmitQuestionData();
                submit.setQuestion(question);
                submit.setUserId(com.jess.arms.utils.DataHelper.getStringSF(application, "userid"));
                submit.setToken(com.jess.arms.utils.DataHelper.getStringSF(application, "token"));

                // Each path becomes a File in the same order, with no existence check; for example
                // ["a.jpg", "b.jpg"] gives two File objects. A null or empty list is turned into
                // null, so the model gets null rather than an empty list when there are no
                // pictures.
                List<File> picLists = new ArrayList<>();
                if (null != picList && picList.size() > 0) {
                    for (String path : picList) {
                        picLists.add(new File(path));
                    }
                } else {
                    picLists = null;
                }

                addDispose(mModel.submitQuestion(picLists, submit).compose(RxSchedulers.schedulersTransformer())
                        .subscribe(new HelpSubmitSuccessConsumer(this), new HelpSubmitErrorConsumer(this)));
            }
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

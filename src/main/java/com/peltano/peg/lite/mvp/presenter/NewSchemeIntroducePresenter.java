/*
 * Looks up one scheme for the signed-in user. checkScheme turns the scheme number into a request
 * carrying the stored user id and token, then passes the model's reply to SchemeDetailsConsumer or
 * its error to SchemeDetailsErrorConsumer. The request is added to the presenter's disposables, so
 * destroying the presenter drops it.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.peltano.peg.lite.app.ble.RxSchedulers;
import com.peltano.peg.lite.mvp.contract.SchemeDetailsContract;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.CheckSchemeBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Description: <NewSchemeIntroducePresenter>
 */
@ActivityScope
public class NewSchemeIntroducePresenter extends BasePresenter<SchemeDetailsContract.Model, SchemeDetailsContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public NewSchemeIntroducePresenter(SchemeDetailsContract.Model model, SchemeDetailsContract.View2 view) {
        super(model, view);
    }

    /**
     * 查询对应的方案
     *
     * @param schemeNumber 方案编号
     */
    public void checkScheme(String schemeNumber) {
        // An empty number, or the absence of a stored user id, ends the call silently with no view
        // callback.
        if (TextUtils.isEmpty(schemeNumber)) {
            return;
        }
        if (!TextUtils.isEmpty(DataHelper.getStringSF(application, "userid"))) {

            CheckSchemeBean checkSchemeBean = new CheckSchemeBean();
            // The number is parsed with Integer.valueOf, so "12" becomes 12, while a non-numeric
            // value such as "12a" throws NumberFormatException before any request is built.
            checkSchemeBean.setSchemeNum(Integer.valueOf(schemeNumber));
            checkSchemeBean.setUserId(DataHelper.getStringSF(application, "userid"));
            checkSchemeBean.setToken(DataHelper.getStringSF(application, "token"));

            Disposable disposable = mModel.checkScheme(checkSchemeBean).compose(RxSchedulers.schedulersTransformer())
                    .subscribe(new SchemeDetailsConsumer(this), new SchemeDetailsErrorConsumer(this));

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

/*
 * Loads a scheme's details for the view, preferring a JSON copy held in the local cache and
 * falling back to a network request. checkScheme builds a cache source and a network source, joins
 * them with concat and keeps only the first emitted element, so the server is queried only when
 * the cache yields no scheme. The result and any error go to consumer objects built around this
 * presenter, and delivery happens on the main thread.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.b.a.k;
import com.google.gson.Gson;
import com.peltano.peg.lite.app.ble.CacheHelper;
import com.peltano.peg.lite.mvp.contract.SchemeDetailContract;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.CheckSchemeBean;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.SchemeBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SchemeDetailPresenter extends BasePresenter<SchemeDetailContract.Model, SchemeDetailContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;//用于加载图片的管理类
    @Inject
    AppManager appManager;//管理所有 activity

    @Inject
    public SchemeDetailPresenter(SchemeDetailContract.Model model, SchemeDetailContract.View2 rootView) {
        super(model, rootView);
    }

    //优先取缓存中的方案详情，缓存中没有时从网络获取
    public void checkScheme(String schemeId) {
        // An empty id ends the call without any view callback; otherwise the id must be a decimal
        // integer string, because Integer.valueOf parses it, so "12" becomes scheme number 12.
        if (TextUtils.isEmpty(schemeId)) {
            return;
        }
        // Without a stored user id nothing is requested and the view is never notified.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(application, "userid"))) { //检查到有用户Id
            // The cache read runs on the io scheduler and emits through loadSchemeFromCache.
            Observable<SchemeBean> localData = Observable.create(this::loadSchemeFromCache).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            CheckSchemeBean params = new CheckSchemeBean();
            params.setSchemeNum(Integer.valueOf(schemeId));
            params.setUserId(DataHelper.getStringSF(application, "userid"));
            params.setToken(DataHelper.getStringSF(application, "token"));
            // The server reply is mapped to a SchemeBean so both sources emit the same type and
            // can be concatenated.
            final Observable<SchemeBean> networkRecord = mModel.getSchemeDetails(params)
                    .map(new SchemeDetailSchemeFunction(this))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io());
            // concat subscribes to the network source only after the cache source completes, and
            // firstElement stops after one item, so a cache hit means no network call.
            addDispose(Observable.concat(localData, networkRecord).unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .firstElement()
                    .subscribe(new SchemeDetailBeanConsumer(this), new SchemeDetailErrorConsumer(this)));
        }
    }

    //从缓存加载，注意需要转换类型
    private void loadSchemeFromCache(ObservableEmitter<SchemeBean> emitter) throws Exception {
        //解析本地缓存的数据
        SchemeBean schemeBean = null;
        try {
            // A missing or malformed cache entry leaves schemeBean null, and any exception is only
            // logged.
            String localData = CacheHelper.get(application).getString("current_scheme_cache");
            Gson gson = ArmsUtils.obtainAppComponentFromContext(application).gson();
            schemeBean = gson.fromJson(localData, SchemeBean.class);
            k.a(TAG).a("缓存中获取到的方案数据 = " + schemeBean);
        } catch (Exception e1) {
            k.a(TAG).b("从缓存中获取方案数据异常 = " + e1.getMessage());
        }
        // Emitting only a non-null bean and then completing in every case is what lets concat move
        // on to the network source when the cache is empty.
        if (schemeBean != null) {
            emitter.onNext(schemeBean);
        }
        emitter.onComplete();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared after the base teardown so the presenter keeps
        // nothing alive once the activity is gone.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }



}

/*
 * Backs the scheme screen. It reports the cached unread flag and a link status code, and loads the
 * user's active scheme from a disk source followed by the network. It also deletes the plan stored
 * under "glass_plan_id", chains a follow-up request, and lets a start proceed only while
 * connected. Every stream is registered through addDispose, and onDestroy clears the injected
 * references after the base teardown.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.base.MyApplication;
import com.peltano.peg.lite.app.ble.AppHelper;
import com.peltano.peg.lite.app.ble.BleManager;
import com.peltano.peg.lite.app.ble.CacheHelper;
import com.peltano.peg.lite.app.ble.RxSchedulers;
import com.peltano.peg.lite.app.ble.ToastUtils;
import com.peltano.peg.lite.app.bluetooth.BleConnectionState;
import com.peltano.peg.lite.mvp.contract.JetLagContract2;
import com.peltano.peg.lite.mvp.model.entity.UnreadMessageData;
import com.peltano.peg.lite.mvp.model.entity.UserInfoBase;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.FragmentScope
public class JetLagSchemePresenter extends BasePresenter<JetLagContract2.Model, JetLagContract2.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public JetLagSchemePresenter(JetLagContract2.Model model, JetLagContract2.View2 view) {
        super(model, view);
    }

    public void checkUnreadMessages() {
        String message = CacheHelper.get(application).getAsString("use_has_message");
        if (!TextUtils.isEmpty(message)) {
            // showEnabled gets the negation of hasNewMsg. Status codes follow the same order as
            // the other checks: connecting gives 8, connected gives 6, anything else gives 7.
            UnreadMessageData messageData = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(application).gson().fromJson(message, UnreadMessageData.class);
            mRootView.showEnabled(!messageData.isHasNewMsg());
        }

        if (BleManager.getInstance().isConnecting()) {
            mRootView.showStatus(8);
        } else if (BleConnectionState.getInstance().isConnected()) {
            mRootView.showStatus(6);
        } else {
            mRootView.showStatus(7);
        }
    }

    public void fetchSchemeData(boolean forceRefresh) {
        // Both userid and token must be stored before any request is built.
        if (!TextUtils.isEmpty(com.jess.arms.utils.DataHelper.getStringSF(application, "userid"))
                && !TextUtils.isEmpty(com.jess.arms.utils.DataHelper.getStringSF(application, "token"))) {
            UserInfoBase userInfo = new UserInfoBase();
            userInfo.setToken(com.jess.arms.utils.DataHelper.getStringSF(application, "token"));
            userInfo.setUserId(com.jess.arms.utils.DataHelper.getStringSF(application, "userid"));

            Observable diskSource =
                    Observable.create(new JetLagSchemeCacheLoader(this))
                            .subscribeOn(Schedulers.io());
            // JetLagSchemeCacheSaver sees each network item before any subscriber does.
            Observable networkSource = mModel.queryCityActive(userInfo)
                    .subscribeOn(Schedulers.io())
                    .doOnNext(new JetLagSchemeCacheSaver(this));

            if (forceRefresh) {
                // concat subscribes to the network only after the disk source completes, and
                // without firstElement both results reach JetLagSchemeInfoConsumer. observeOn with
                // delayError true passes queued items before any error.
                MyApplication.setCreated(false);
                addDispose(
                        Observable.concat(diskSource, networkSource)
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread(), true)
                                .subscribe(new JetLagSchemeInfoConsumer(this)
                                        , new JetLagSchemeFaultConsumer(this)));
            } else {
                // firstElement keeps the first item and disposes upstream, so when the disk source
                // emits, the network is never queried. When the disk source completes empty, the
                // network result is shown instead. If both are empty, the display consumer is
                // never called.
                addDispose(
                        Observable.concat(diskSource, networkSource)
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread(), true)
                                //只发送至多一个事件
                                .firstElement()
                                .subscribe(new JetLagSchemeDisplayConsumer(this)
                                        , new JetLagSchemeErrorConsumer(this)));
            }
        }
    }

    public void loadGlassPlan() {
        // Network availability is checked before the stored id, so an offline user sees the toast
        // even when no plan is stored.
        if (!AppHelper.isNetworkAvailable(application)) {
            ToastUtils.showCenteredToast(application
                    , application.getString(R.string.network_unavailable)
                    , Toast.LENGTH_SHORT);
            return;
        }
        if (!TextUtils.isEmpty(com.jess.arms.utils.DataHelper.getStringSF(application, "glass_plan_id"))) {
            // debounce the request
            addDispose(mModel.deleteCity(com.jess.arms.utils.DataHelper.getStringSF(application, "glass_plan_id"))
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.schedulersTransformer())
                    .doOnNext(new JetLagSchemeResponseConsumer(this))
                    .observeOn(Schedulers.io())
                    .flatMap(new JetLagSchemeReminderFunction(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new JetLagSchemeReminderResultConsumer(this)
                            , new CancelStrokeErrorConsumer(this)));
        }
    }

    public void startPlan() {
        // When connected the view opens the running screen; nothing is sent to the device here.
        if (BleConnectionState.getInstance().isConnected()) {
            // When disconnected, the device_disconnect toast is shown instead of changing the
            // view.
            mRootView.hideLoading8();
        } else {
            ToastUtils.showCenteredToastById(application, R.string.device_disconnect, Toast.LENGTH_SHORT);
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

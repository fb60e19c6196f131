/*
 * Loads pages of users for a list screen. When the lifecycle owner is created, a refresh load
 * starts. Every load first goes through PermissionUtil with the view's permissions and a
 * UserPermissionListener carrying the refresh flag. fetchUsers does the actual request: it queries
 * the model with a page number and a cache flag and switches the view's refresh or load-more
 * indicator on and off around it. The request is bound to the view's lifecycle, and its results go
 * to UserListSubscriber.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v7.widget.RecyclerView;

import com.peltano.peg.lite.mvp.contract.UserListContract;
import com.peltano.peg.lite.mvp.model.entity.User;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@com.jess.arms.di.scope.ActivityScope
public class UserPresenter extends BasePresenter<UserListContract.Model, UserListContract.View2> {
    /**
     * Dagger2 rxErrorHandler
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    Application application;
    @Inject
    List<User> users;
    @Inject
    RecyclerView.Adapter adapter;
    int unusedCount;

    /**
     * Page passed to getUsers; fetchUsers resets it to 1 on every refresh.
     */
    int page = 1;
    /**
     * Cleared by the first refresh, so only that one refresh passes isNoCache = false; later
     * refreshes pass true.
     */
    private boolean isFirstLoad = true;

    @Inject
    public UserPresenter(UserListContract.Model model, UserListContract.View2 rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        loadUsers(true);
    }

    /**
     * 请求用户列表数据
     *
     * @param refresh true下拉刷新 false 上拉加载
     */
    public void loadUsers(boolean refresh) {
        com.jess.arms.utils.PermissionUtil.b(new UserPermissionListener(this, refresh), mRootView.getPermissions(), errorHandler);

    }

    /**
     * 真实请求网络数据
     */
    final void fetchUsers(boolean pullToRefresh) {
        if (pullToRefresh) page = 1;
        // 第一次下拉刷新时传 false, 其余情况与 pullToRefresh 相同
        boolean isNoCache = pullToRefresh;
        // Example: the first refresh gives isNoCache false, a second refresh gives true, and a
        // load-more always gives false.
        if (pullToRefresh && isFirstLoad) {
            isFirstLoad = false;
            isNoCache = false;
        }
        // doOnSubscribe sits before subscribeOn(mainThread), so the indicator is switched on the
        // main thread. retryWhen lies upstream of it, so retries of getUsers (3 attempts, delay 2)
        // do not show the indicator again. doFinally switches it off whether the request
        // completes, fails or is disposed.
        mModel.getUsers(page, isNoCache)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> toggleLoading(pullToRefresh, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> toggleRefreshing(pullToRefresh))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new UserListSubscriber(this, errorHandler, pullToRefresh));
    }

    private void toggleLoading(boolean pullToRefresh, Disposable disposable) throws Exception {
        if (pullToRefresh) mRootView.showLoading();
        else mRootView.startLoadMore();
    }

    private void toggleRefreshing(boolean pullToRefresh) throws Exception {
        if (pullToRefresh) mRootView.hideLoading();
        else mRootView.endLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.adapter = null;
        this.users = null;
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}

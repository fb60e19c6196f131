/*
 * Shows a user list in a RecyclerView inside a SwipeRefreshLayout, with its layout manager,
 * adapter and RxPermissions supplied by a Dagger component built in setupActivityComponent.
 * Pulling to refresh asks UserPresenter to reload. The presenter drives the spinner through
 * showLoading and hideLoading, and toggles the loadMoreEnabled flag through startLoadMore and
 * endLoadMore. Pagination is attached once through Paginate with UserPaginateCallbacks, starting
 * with no more data to load.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import timber.log.Timber;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.di.component.DaggerUserComponent;
import com.peltano.peg.lite.mvp.contract.UserListContract;
import com.peltano.peg.lite.mvp.presenter.UserPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

public class UserActivity extends BaseActivity<UserPresenter> implements SwipeRefreshLayout.OnRefreshListener, UserListContract.View2 {

    @Inject
    RxPermissions rxPermissions;
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    RecyclerView.Adapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private Paginate paginate;
    /**
     * Package-visible flag, set true by startLoadMore and false by endLoadMore.
     */
    boolean loadMoreEnabled;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState){
        // List setup runs before the adapter is attached, and pagination comes last. This way
        // Paginate is built on a RecyclerView that already has its layout manager and adapter.
        initRefreshAndList();
        mRecyclerView.setAdapter(adapter);
        initPagination();
    }

    @Override
    public void onRefresh() {
        mPresenter.loadUsers(true);
    }

    private void initRefreshAndList() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).d("showLoading");
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).d("hideLoading");
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void startLoadMore() {
        loadMoreEnabled = true;
    }

    @Override
    public void endLoadMore() {
        loadMoreEnabled = false;
    }

    @Override
    public RxPermissions getPermissions() {
        return rxPermissions;
    }

    private void initPagination() {
        // The null check lets initPagination be called again without building a second Paginate.
        if (paginate == null) {
            UserPaginateCallbacks callbacks = new UserPaginateCallbacks(this);
            // A trigger threshold of 0 makes the load-more callback fire only when the last item
            // is reached. setHasMoreDataToLoad(false) starts with no loading row shown.
            paginate = Paginate.with(mRecyclerView, callbacks).setLoadingTriggerThreshold(0).build();
            paginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Holders are released while mRecyclerView is still set, since
        // UserActivity_ViewBinding.unbind sets that field to null.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroy();
        // After super.onDestroy, the injected permissions object and the Paginate instance are
        // dropped.
        this.rxPermissions = null;
        this.paginate = null;
    }
}

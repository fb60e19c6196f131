/*
 * Lists system messages in a RecyclerView backed by an adapter injected through Dagger. initData
 * sets the title, asks the presenter to refresh, configures a vertical linear layout and attaches
 * the adapter. The presenter then drives the screen through three visibility states: loading shows
 * only the progress bar, hideLoading shows only the list, and refreshView shows only the
 * empty-state icon and text. Data arrives through showMessages, which replaces the adapter's list.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.StatusBarHelper;
import com.peltano.peg.lite.di.component.DaggerSystemMessageComponent;
import com.peltano.peg.lite.mvp.contract.MessageContract;
import com.peltano.peg.lite.mvp.model.entity.MessageData;
import com.peltano.peg.lite.mvp.presenter.SystemMessagePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import javax.inject.Inject;

public class SystemMessageActivity extends com.jess.arms.base.BaseActivity<SystemMessagePresenter> implements MessageContract.View2 {

    @BindView(R.id.common_title_tv)
    TextView mTitleTv;
    @BindView(R.id.system_message_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.system_message_pb)
    ProgressBar mProgress;
    @BindView(R.id.system_message_no_msg_iv)
    ImageView mNoMsgIv;
    @BindView(R.id.system_message_no_msg_tv)
    TextView mNoMsgTv;
    /**
     * Injected by the component built in setupActivityComponent. initRecyclerView and initData use
     * it without a null check.
     */
    @Inject
    BaseQuickAdapter<MessageData, BaseViewHolder> adapter;
    RecyclerView.LayoutManager layoutManager;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSystemMessageComponent
                .builder()
                .appComponent(appComponent)
                .viewModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_system_message;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyTransparentStatusBar(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv.setText(R.string.system_notify);
        // 刷新数据
        if (mPresenter != null) {
            mPresenter.refresh();
        }
        // 初始化RV
        initRecyclerView();
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Each of the three state methods sets all four views, so the screen ends in the same state
     * whatever state it was in before.
     */
    @Override
    public void showLoading() {
        mRecyclerView.setVisibility(View.INVISIBLE);
        mNoMsgTv.setVisibility(View.INVISIBLE);
        mNoMsgIv.setVisibility(View.INVISIBLE);
        mProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mNoMsgTv.setVisibility(View.INVISIBLE);
        mNoMsgIv.setVisibility(View.INVISIBLE);
        mProgress.setVisibility(View.INVISIBLE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the empty state: the progress bar and list are hidden, and the no-message icon and
     * text are shown.
     */
    @Override
    public void refreshView() {
        mProgress.setVisibility(View.INVISIBLE);
        mRecyclerView.setVisibility(View.INVISIBLE);
        mNoMsgTv.setVisibility(View.VISIBLE);
        mNoMsgIv.setVisibility(View.VISIBLE);
    }

    private void initRecyclerView() {
        // 初始化LayoutManager
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // 绑定LayoutManager
        ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        // Item taps go to a listener constructed with this activity.
        adapter.setOnItemClickListener(new SystemMessageItemClickListener(this));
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
        this.finish();
    }

    @OnClick(R.id.common_back_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back_iv:
                // Delegates to onBackPressed so the title back icon behaves like the system back
                // key.
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessages(List<MessageData> list) {
        if (adapter != null) {
            // Replaces the whole list rather than appending, so each delivery from the presenter
            // is the full set to show.
            adapter.setNewData(list);
        }
    }
}

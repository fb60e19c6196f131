/*
 * Shows a list of MessageData in a RecyclerView, with a progress bar and a no-message image and
 * text that take turns being visible. After setupActivityComponent injects the adapter and
 * presenter, initData reads three intent extras to choose one presenter request, then sets up the
 * list and attaches the injected adapter. The presenter drives the screen back through
 * showLoading, hideLoading and refreshView. Each of these sets the visibility of all four views,
 * so only one state shows at a time. showMessages swaps in new list data.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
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
import com.peltano.peg.lite.app.widget.RecycleViewDivider;
import com.peltano.peg.lite.di.component.DaggerAuthorizeMessageComponent;
import com.peltano.peg.lite.mvp.contract.MessageActionContract;
import com.peltano.peg.lite.mvp.model.entity.MessageData;
import com.peltano.peg.lite.mvp.presenter.AuthorizeMessagePresenter;

import java.util.List;

import javax.inject.Inject;

public class AuthorizeMessageActivity extends com.jess.arms.base.BaseActivity<AuthorizeMessagePresenter>
        implements MessageActionContract.View2 {
    /**
     * Filled by the Dagger injection in setupActivityComponent. initRecyclerView uses it without a
     * null check, while showMessages guards against null.
     */
    @Inject
    BaseQuickAdapter<MessageData, BaseViewHolder> mAdapter;
    /**
     * Created in initRecyclerView as a vertical, non-reversed LinearLayoutManager.
     */
    RecyclerView.LayoutManager mLayoutManager;
    @BindView(R.id.common_title_tv)
    TextView mTitleTv;
    @BindView(R.id.authorize_message_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.authorize_message_pb)
    ProgressBar mProgress;
    @BindView(R.id.authorize_message_no_msg_iv)
    ImageView mNoMsgIv;
    @BindView(R.id.authorize_message_no_msg_tv)
    TextView mNoMsgTv;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAuthorizeMessageComponent
                .builder()
                .setAppComponent(appComponent)
                .setViewModule(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyTransparentStatusBar(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_authorize_message;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv.setText(R.string.authorize_notify);
        // The defaults are: not an authorize message, already read, and id -1. An intent with no
        // extras therefore skips the first two branches and ends in refreshMessages.
        boolean isAuthorizeMsg = getIntent().getBooleanExtra("authorizedIsType", false);
        boolean isRead = getIntent().getBooleanExtra("authorizedIsRead", true);
        int id = getIntent().getIntExtra("authorized_message_id", -1);
        // When mPresenter is null, no load, mark or refresh is requested, but the list is still set up
        // below.
        if (mPresenter != null) {
            // There are three cases. An unread authorize message loads messages. Any other unread
            // message is marked read only when its id is 0 or more, so the default -1 requests
            // nothing. Every read message refreshes.
            if (isAuthorizeMsg && !isRead) {
                mPresenter.loadMessages();
            } else if (!isAuthorizeMsg && !isRead) {
                if (id >= 0) {
                    mPresenter.markAsRead(id);
                }
            } else {
                mPresenter.refreshMessages();
            }
        }
        // The layout manager, divider and child-click listener are set up before the adapter is
        // attached to the list.
        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);
    }


    private void initRecyclerView() {
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        // The divider is 1dp converted to pixels for this screen's density, drawn in a light grey
        // ARGB colour.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,
                com.jess.arms.utils.ArmsUtils.dip2px(this, 1f), Color.parseColor("#FFF1F1F1")));

        // Item child clicks go to a listener that is handed this activity.
        mAdapter.setOnItemChildClickListener(new AuthorizeMessageChildClickListener(this));
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.common_back_iv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.common_back_iv) {
            onBackPressed();
        }
    }

    @Override
    public void showLoading() {
        // Loading state: only the progress bar is visible. INVISIBLE keeps the hidden views'
        // layout space, so nothing shifts between states.
        mRecyclerView.setVisibility(View.INVISIBLE);
        mNoMsgTv.setVisibility(View.INVISIBLE);
        mNoMsgIv.setVisibility(View.INVISIBLE);
        mProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // List state: only the RecyclerView is visible.
        mNoMsgTv.setVisibility(View.INVISIBLE);
        mNoMsgIv.setVisibility(View.INVISIBLE);
        mProgress.setVisibility(View.INVISIBLE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshView() {
        // Empty state: the list and progress bar are hidden and the no-message image and text are
        // shown. The adapter's data is left unchanged.
        mProgress.setVisibility(View.INVISIBLE);
        mRecyclerView.setVisibility(View.INVISIBLE);
        mNoMsgTv.setVisibility(View.VISIBLE);
        mNoMsgIv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessages(List<MessageData> mMessageList) {
        // If the adapter has not been injected yet, the call does nothing. setNewData replaces the
        // whole list rather than appending to it.
        if (mAdapter != null) {
            mAdapter.setNewData(mMessageList);
        }
    }
}

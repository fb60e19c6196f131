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

/**
 * Shows authorization messages. b picks one of three load paths from the intent extras, then
 * attaches the injected adapter.
 */
public class AuthorizeMessageActivity extends com.jess.arms.base.c<AuthorizeMessagePresenter>
        implements MessageActionContract.View2 {
    /**
     * Injected by the component built in a(appComponent). initRecyclerView and b use it without a
     * null check, so injection must happen before b runs.
     */
    @Inject
    BaseQuickAdapter<MessageData, BaseViewHolder> mAdapter;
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
    public void a(@NonNull com.jess.arms.a.a.a_2 appComponent) {
        DaggerAuthorizeMessageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyTransparentStatusBar(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_authorize_message;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        mTitleTv.setText(R.string.authorize_notify);
        boolean isAuthorizeMsg = getIntent().getBooleanExtra("authorizedIsType", false);
        // The default is true, so an intent without extras ends in refreshMessages, not
        // loadMessages.
        boolean isRead = getIntent().getBooleanExtra("authorizedIsRead", true);
        // -1 marks the id as absent; the markAsRead branch skips it.
        int id = getIntent().getIntExtra("authorized_message_id", -1);
        // When k_3 is null, no load, mark or refresh is requested, but the list is still set up
        // below.
        if (k_3 != null) {
            // authorizedIsType true and unread loads messages. False and unread marks id as read.
            // Any read message refreshes instead.
            if (isAuthorizeMsg && !isRead) {
                k_3.loadMessages();
            } else if (!isAuthorizeMsg && !isRead) {
                // A missing or negative id sends no request, so the screen keeps whatever
                // visibility state it already has.
                if (id >= 0) {
                    k_3.markAsRead(id);
                }
            } else {
                k_3.refreshMessages();
            }
        }
        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);
    }


    private void initRecyclerView() {
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        com.jess.arms.c.a_2.b(mRecyclerView, mLayoutManager);
        // "#FFF1F1F1" is ARGB with alpha FF, so the 1f divider is opaque light grey.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,
                com.jess.arms.c.a_2.a(this, 1f), Color.parseColor("#FFF1F1F1")));

        // The listener is given this activity, so it lives as long as the adapter holds it.
        mAdapter.setOnItemChildClickListener(new AuthorizeMessageChildClickListener(this));
    }

    @Override
    public void a_(@NonNull String message) {
        com.jess.arms.c.k.a(message);
        com.jess.arms.c.a_2.a(message);
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.c.k.a(intent);
        com.jess.arms.c.a_2.a(intent);
    }

    @Override
    public void h_() {
        finish();
    }

    @OnClick({R.id.common_back_iv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.common_back_iv) {
            onBackPressed();
        }
    }

    /**
     * showLoading, hideLoading and refreshView each show exactly one of progress, list or empty
     * hint. INVISIBLE keeps the layout space, unlike GONE.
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

    @Override
    public void b_() {
    }

    /**
     * Empty state: the hint image and text replace both the list and the progress bar.
     */
    @Override
    public void refreshView() {
        mProgress.setVisibility(View.INVISIBLE);
        mRecyclerView.setVisibility(View.INVISIBLE);
        mNoMsgTv.setVisibility(View.VISIBLE);
        mNoMsgIv.setVisibility(View.VISIBLE);
    }

    @Override
    public void e() {

    }

    /**
     * This only swaps the adapter data. Visibility still has to be set by hideLoading or
     * refreshView.
     */
    @Override
    public void showMessages(List<MessageData> mMessageList) {
        if (mAdapter != null) {
            mAdapter.setNewData(mMessageList);
        }
    }
}

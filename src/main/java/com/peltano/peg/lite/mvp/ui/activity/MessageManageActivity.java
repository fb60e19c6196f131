/*
 * Message centre screen: initData sets up the injected adapter and asks the presenter for the
 * messages, and onRestart asks again. The presenter answers through the view methods here:
 * showLoading, hideLoading and showEmpty switch between list, spinner and empty marker, and
 * showMessages fills the adapter. Four boolean callbacks switch each category's icon between read
 * and unread. The authorisation and device-use states are also kept in fields and passed on as
 * extras when their category is opened.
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
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.StatusBarHelper;
import com.peltano.peg.lite.di.component.DaggerMessageManageComponent;
import com.peltano.peg.lite.mvp.contract.MessageListContract2;
import com.peltano.peg.lite.mvp.model.entity.MessageData;
import com.peltano.peg.lite.mvp.presenter.MessageManagePresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Message centre: every message of the user, newest first, and one entry per category (question
 * replies, authorisation, device use, system) whose icon shows whether it holds unread messages.
 */
public class MessageManageActivity extends BaseActivity<MessageManagePresenter> implements MessageListContract2.View2 {
    @BindView(R.id.common_title_tv)
    TextView mTitleTv;
    @BindView(R.id.message_manage_question)
    TextView mManageQuestion;
    @BindView(R.id.message_manage_authorize)
    TextView mManageAuthorize;
    @BindView(R.id.message_manage_device_use)
    TextView mManageDeviceUse;
    @BindView(R.id.message_manage_system)
    TextView mManageSystem;
    @BindView(R.id.message_manage_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.message_manage_pb)
    ProgressBar mProgress;
    @BindView(R.id.message_manage_no_msg_iv)
    ImageView mNoMsgIv;
    @BindView(R.id.message_manage_no_msg_tv)
    TextView mNoMsgTv;

    /**
     * Injected by Dagger; initData gives it its click listener and attaches it to the list.
     */
    @Inject
    BaseQuickAdapter<MessageData, BaseViewHolder> mAdapter;

    /**
     * Last value from showRead. It is passed negated as authorizedIsRead when the authorisation
     * screen opens, and stays false until the first answer arrives.
     */
    private boolean authorizeUnread;
    /**
     * Last value from showUnread, passed negated as isRead to the device message screen, and false
     * until the first answer arrives.
     */
    private boolean deviceUseUnread;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component is built with this activity as the view, then fills mAdapter and
        // mPresenter.
        DaggerMessageManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the window exists when its status bar is made transparent.
        StatusBarHelper.applyTransparentStatusBar(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv.setText(R.string.message_center);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView,
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The click listener is set before the adapter is attached, so every row shown can be
        // clicked.
        mAdapter.setOnItemClickListener(new MessageManageItemClickListener(this));
        mRecyclerView.setAdapter(mAdapter);
        mPresenter.loadMessages();
    }

    /** Coming back from a message screen shows what was read there. */
    @Override
    protected void onRestart() {
        super.onRestart();
        mPresenter.loadMessages();
    }

    @OnClick({R.id.common_back_iv, R.id.message_manage_question, R.id.message_manage_authorize,
            R.id.message_manage_device_use, R.id.message_manage_system})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back_iv:
                onBackPressed();
                break;
            case R.id.message_manage_question:
                startActivity(new Intent(this, QuestionMessageActivity.class));
                break;
            case R.id.message_manage_authorize:
                // Opens the authorisation list filtered by type. The read extra tells that screen
                // whether the category had unread messages when it was opened.
                startActivity(new Intent(this, AuthorizeMessageActivity.class)
                        .putExtra("authorizedIsType", true)
                        .putExtra("authorizedIsRead", !authorizeUnread));
                break;
            case R.id.message_manage_device_use:
                startActivity(new Intent(this, DeviceMessageActivity.class)
                        .putExtra("isType", true)
                        .putExtra("isRead", !deviceUseUnread));
                break;
            case R.id.message_manage_system:
                startActivity(new Intent(this, SystemMessageActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        // Each of the three state methods sets all four views, so list, spinner and empty marker
        // never show together, whatever order the calls come in.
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
    public void showEmpty() {
        mProgress.setVisibility(View.INVISIBLE);
        mRecyclerView.setVisibility(View.INVISIBLE);
        mNoMsgTv.setVisibility(View.VISIBLE);
        mNoMsgIv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessages(List<MessageData> list) {
        // setNewData replaces the whole list, so each reload shows only what the latest load
        // returned.
        mAdapter.setNewData(list);
    }

    /** Question replies have unread messages. */
    @Override
    public void showEnabled(boolean unread) {
        // The question-reply category keeps no field, as its screen is opened without a read
        // extra.
        showMarker(mManageQuestion, unread ? R.mipmap.quest_body_unread : R.mipmap.quest_body_read);
    }

    /** Authorisation messages have unread messages. */
    @Override
    public void showRead(boolean unread) {
        authorizeUnread = unread;
        showMarker(mManageAuthorize, unread ? R.mipmap.authorize_request_body_unread : R.mipmap.authorize_request_body_read);
    }

    /** Device-use reminders have unread messages. */
    @Override
    public void showUnread(boolean unread) {
        deviceUseUnread = unread;
        showMarker(mManageDeviceUse, unread ? R.mipmap.device_use_body_unread : R.mipmap.device_use_body_read);
    }

    /** System messages have unread messages. */
    @Override
    public void showRefresh(boolean unread) {
        showMarker(mManageSystem, unread ? R.mipmap.system_body_unread : R.mipmap.system_body_read);
    }

    private void showMarker(TextView category, int icon) {
        // Puts the icon above the category's text; the zeros leave the left, right and bottom
        // sides without a drawable.
        category.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails at once on null instead of passing it on to the snackbar.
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
}

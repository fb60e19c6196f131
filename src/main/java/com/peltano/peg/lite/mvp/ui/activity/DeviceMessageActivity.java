/*
 * Shows the device-use reminder list. On open it asks the presenter either to mark messages read
 * or just to reload them, choosing by three intent extras. The presenter answers through the View2
 * callbacks: showLoading, hideLoading and refreshView each leave one group visible (the progress
 * bar, the list, or the empty-state icon and text), and showMessages swaps the adapter's data. The
 * adapter comes from injection in setupActivityComponent and gets its layout manager and item
 * click listener in initRecyclerView.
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
import com.peltano.peg.lite.di.component.DaggerDeviceMessageComponent;
import com.peltano.peg.lite.mvp.contract.MessageListContract;
import com.peltano.peg.lite.mvp.model.entity.MessageData;
import com.peltano.peg.lite.mvp.presenter.DeviceMessagePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import javax.inject.Inject;

/**表示设备消息列表界面
 *
 */
public class DeviceMessageActivity extends BaseActivity<DeviceMessagePresenter> implements
        MessageListContract.View2 {

    @BindView(R.id.common_title_tv)
    TextView mTitleTv;
    @BindView(R.id.device_message_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.device_message_pb)
    ProgressBar mProgress;
    @BindView(R.id.device_message_no_msg_iv)
    ImageView mNoMsgIv;
    @BindView(R.id.device_message_no_msg_tv)
    TextView mNoMsgTv;


    @Inject
    BaseQuickAdapter<MessageData, BaseViewHolder> messageAdapter;

    RecyclerView.LayoutManager layoutManager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills this activity's injected fields, messageAdapter among them, from a component built
        // on the app component with this view bound in.
        DaggerDeviceMessageComponent //如找不到该类,请编译一下项目
                .builder()
                .bindAppComponent(appComponent)
                .bindModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_device_message;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv.setText(R.string.device_use_reminder);
        /**
         * 根据标识符来修改消息的读取状态
         */
        boolean isAll = getIntent().getBooleanExtra("isType", false);
        // isRead defaults to true and the id to -1, so an intent without these extras just reloads
        // the list.
        boolean isRead = getIntent().getBooleanExtra("isRead", true);
        int id = getIntent().getIntExtra("user_message_id", -1);
       if (mPresenter != null) {
           // isType true with isRead false marks every message read. isType false with isRead
           // false marks only user_message_id read, and calls nothing when that extra is missing
           // (-1). Any isRead true reloads. Example: isType false, isRead false, id 7 calls
           // markAsRead(7) and skips refreshMessages.
           if (isAll && !isRead) mPresenter.markAllAsRead();
           else if (!isAll && !isRead) {
               if (id >= 0) mPresenter.markAsRead(id);
           } else {
               mPresenter.refreshMessages();
           }
       }

        // The list is set up after the presenter calls above are issued; showMessages only touches
        // the adapter, so data set on it before this point is still shown once it is attached
        // here.
        this.initRecyclerView();
        mRecyclerView.setAdapter(messageAdapter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyTransparentStatusBar(this);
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
        if (view.getId() == R.id.common_back_iv) onBackPressed();
    }

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        // Item clicks go to DeviceMessageItemClickListener, which is given this activity.
        messageAdapter.setOnItemClickListener(new DeviceMessageItemClickListener(this));
    }


    /**
     * Hides the list and empty state so only the progress bar shows while the presenter works.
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
     * Empty-state view: list and progress hidden, no-message icon and text shown.
     */
    @Override
    public void refreshView() {
        mProgress.setVisibility(View.INVISIBLE);
        mRecyclerView.setVisibility(View.INVISIBLE);
        mNoMsgTv.setVisibility(View.VISIBLE);
        mNoMsgIv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessages(List<MessageData> messageDatas) {
        // setNewData replaces the whole list rather than appending to it.
        if (messageAdapter != null) messageAdapter.setNewData(messageDatas);
    }
}

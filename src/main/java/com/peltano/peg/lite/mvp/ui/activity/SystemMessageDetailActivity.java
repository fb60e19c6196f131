/*
 * Shows one system message, passed in the launching intent as a serializable SystemMessageData
 * under the key system_message_data. initData picks the screen title from the message type, fills
 * in the date, title and body, and may ask the presenter to mark the message read. The back icon
 * simply calls onBackPressed. The loading callbacks are empty, and the other view callbacks use
 * snackbars and the app's activity starter.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.AppHelper;
import com.peltano.peg.lite.app.ble.StatusBarHelper;
import com.peltano.peg.lite.di.component.DaggerSystemMessageDetailComponent;
import com.peltano.peg.lite.mvp.contract.MarkReadContract;
import com.peltano.peg.lite.mvp.model.entity.SystemMessageData;
import com.peltano.peg.lite.mvp.presenter.SystemMessageDetailPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class SystemMessageDetailActivity extends com.jess.arms.base.BaseActivity<SystemMessageDetailPresenter> implements MarkReadContract.View2 {

    @BindView(R.id.common_title_tv)
    TextView mTitleTv;
    @BindView(R.id.system_detail_date)
    TextView mDate;
    @BindView(R.id.system_detail_title)
    TextView mTitle;
    @BindView(R.id.system_detail_content)
    TextView mContent;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSystemMessageDetailComponent
                .builder()
                .appComponent(appComponent)
                .viewModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_system_message_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyTransparentStatusBar(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The extra is read and cast without checks, so the activity expects to be started with
        // this key holding a SystemMessageData.
        SystemMessageData data = (SystemMessageData) getIntent().getSerializableExtra("system_message_data");
        // Type 41 uses the upgrade reminder title and type 42 the warm prompt title. Any other
        // type leaves the title text as the layout defines it.
        if (data.getMsgType() == 41) {
            mTitleTv.setText(R.string.upgrade_reminder);
        } else if (data.getMsgType() == 42) {
            mTitleTv.setText(R.string.warm_prompt);
        }
        // The creation time is converted to a Long and formatted by AppHelper.formatTime.
        mDate.setText(AppHelper.formatTime(Long.valueOf(data.getCreateTime())));
        mTitle.setText(data.getTitle());
        mContent.setText(data.getMsg());
        // The mark-read request is sent only when the read flag equals 1 and mPresenter is non-null.
        if (data.getReadFlag() == 1 && mPresenter != null) {
            // Sent after all texts are set, so the screen shows the message whatever the request's
            // outcome.
            mPresenter.markAsRead(data.getMsgId());
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
                // Routes the back icon through onBackPressed, the same path as the system back
                // key.
                onBackPressed();
                break;
            default:
                break;
        }
    }
}

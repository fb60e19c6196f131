/*
 * Shows a running sleep mode, driven by the presenter. initData reads duration from
 * BleConnectionState, shows it split by 60, prebuilds the finish popup, and then starts the mode
 * in the presenter. The presenter then calls showPage with new times, showState with device codes
 * 11 to 15, and showLoading when the finish popup should appear; showLoading also turns the back
 * key on. While the stop button is pressed a full-screen dialog covers the screen, and it is
 * dismissed on release. onStart and onStop bracket the visible period with markEndRequested and
 * cancelEnd.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTouch;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.bluetooth.BleConnectionState;
import com.peltano.peg.lite.app.widget.SingleClickPopup;
import com.peltano.peg.lite.di.component.DaggerSleepModeOpenComponent;
import com.peltano.peg.lite.mvp.contract.TaskContract;
import com.peltano.peg.lite.mvp.presenter.SleepModeOpenPresenter;
import com.peltano.peg.lite.mvp.ui.fragment.FullScreenDialog;
import com.lxj.xpopup.XPopup;

public class SleepModeOpenActivity extends com.jess.arms.base.BaseActivity<SleepModeOpenPresenter> implements TaskContract.View2 {

    /**
     * Read once in initData and reused when state 15 restores the time display.
     */
    private int duration;
    @BindView(R.id.sleep_mode_open_time)
    TextView mTime;
    @BindView(R.id.sleep_mode_open_time_des)
    TextView mTimeDes;
    @BindView(R.id.sleep_mode_device_status_iv)
    ImageView mDeviceStatusIv;
    @BindView(R.id.sleep_mode_device_status_tv)
    TextView mDeviceStatusTv;
    @BindView(R.id.sleep_mode_root)
    RelativeLayout mRoot;

    private boolean canExit;

    /**
     * The popup that showLoading is showing. It is kept so that repeated showLoading calls do not
     * stack a second popup.
     */
    private com.lxj.xpopup.core.BasePopupView dialog;

    /**
     * Built once in initData and reused for every showLoading. onDestroy clears its listener.
     */
    private SingleClickPopup singlePopup;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSleepModeOpenComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sleep_mode_open;
    }

    /**
     * duration is split by 60 into quotient and remainder for the text, so 125 gives 2 and 5.
     * canExit starts false, so back is ignored until showLoading.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        showDeviceStatus(false);
        duration = BleConnectionState.getInstance().getState();
        mTime.setText(String.format(com.jess.arms.utils.ArmsUtils.getString(this, R.string.sleep_mode_use_time), duration / 60, duration % 60));
        canExit = false;
        // Built before the presenter starts, so the popup already exists when the presenter first
        // calls showLoading.
        singlePopup = new SingleClickPopup(this).setContentText(com.jess.arms.utils.ArmsUtils.getString(this, R.string.mode_finish)).setListener(new SleepModeOpenBackListener(this));
        if (mPresenter != null) {
            mPresenter.startMode(duration);
            mPresenter.resumeIfAppActive();
        }
    }

    /**
     * Every markEndRequested here is paired with a cancelEnd in onStop. Both are skipped while mPresenter
     * is null.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mPresenter != null) {
            mPresenter.markEndRequested();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mPresenter != null) {
            mPresenter.cancelEnd();
        }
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
        this.finish();
    }

    @Override
    protected void onDestroy() {
        if (singlePopup != null) {
            // The listener was built with this activity. Clearing it stops the popup from keeping
            // the destroyed activity reachable.
            singlePopup.setListener(null);
            singlePopup = null;
        }
        super.onDestroy();
        dialog = null;
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Back stays disabled until showLoading sets canExit.
     */
    @Override
    public void onBackPressed() {
        if (canExit) {
            super.onBackPressed();
        }
    }

    @OnTouch(R.id.sleep_mode_open_stop_ib)
    public boolean onTouchListener(View view, MotionEvent event) {
        // Only press and release are handled. Other actions, MOVE and CANCEL included, change
        // nothing here.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Fitting to system windows is turned off while the full-screen dialog shows, and
                // it is turned back on at ACTION_UP.
                mRoot.setFitsSystemWindows(false);
                FullScreenDialog.newInstance().show(getSupportFragmentManager(), "full_screen_dialog");
                break;
            case MotionEvent.ACTION_UP:
                mRoot.setFitsSystemWindows(true);
                // A new dialog instance is made on every press and not kept, so release finds it
                // again by the tag used in show.
                FullScreenDialog dialog = (FullScreenDialog) getSupportFragmentManager().findFragmentByTag("full_screen_dialog");
                if (dialog != null) {
                    // dismissAllowingStateLoss still dismisses the dialog if the activity's state
                    // has already been saved.
                    dialog.dismissAllowingStateLoss();
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling also runs.
        return false;
    }

    @Override
    public void showState(int result) {
        // Codes 11 to 14 replace the time with an icon and message, and 15 brings the time back.
        // Any other code is ignored.
        switch (result) {
            case 11:
                //断开重连中
                showDeviceStatus(true);
                mDeviceStatusIv.setImageResource(R.mipmap.connection_wifi);
                mDeviceStatusTv.setText(R.string.device_reconnection);
                break;
            case 12:
                showDeviceStatus(true);
                //断开重连失败
                mDeviceStatusIv.setImageResource(R.mipmap.connection_fail);
                mDeviceStatusTv.setText(R.string.device_reconnection_fail);
                break;
            case 13:
                //电量过低
                showDeviceStatus(true);
                mDeviceStatusIv.setImageResource(R.mipmap.battery_big);
                mDeviceStatusTv.setText(R.string.device_low_battery);
                break;
            case 14:
                //充电中
                showDeviceStatus(true);
                mDeviceStatusIv.setImageResource(R.mipmap.charge);
                mDeviceStatusTv.setText(R.string.device_changing);
                break;
            case 15:
                //恢复显示剩余时间
                showDeviceStatus(false);
                // The time is restored from the duration read in initData, not from the last value
                // passed to showPage.
                mTime.setText(String.format(com.jess.arms.utils.ArmsUtils.getString(this, R.string.sleep_mode_use_time), duration / 60, duration % 60));
                mTimeDes.setText(R.string.remain_time);
                break;
        }
    }

    @Override
    public void showPage(int time) {
        // Any new time also hides a device status shown by showState.
        showDeviceStatus(false);
        mTime.setText(String.format(com.jess.arms.utils.ArmsUtils.getString(this, R.string.sleep_mode_use_time), time / 60, time % 60));
    }

    @Override
    public void showLoading() {
        // canExit is set before the early return, so every call turns back on, even when the popup
        // is already showing.
        canExit = true;
        if (dialog != null && dialog.isShow()) {
            return;
        }
        dialog = new XPopup.Builder(this)
                .b(false)
                .a(false)
                .asCustom(singlePopup)
                .show();
    }

    /**
     * INVISIBLE keeps each view's space in the layout, so swapping the time for the status does
     * not move the rest of the layout.
     */
    private void showDeviceStatus(boolean show) {
        if (show) {
            mTime.setVisibility(View.INVISIBLE);
            mTimeDes.setVisibility(View.INVISIBLE);
            mDeviceStatusIv.setVisibility(View.VISIBLE);
            mDeviceStatusTv.setVisibility(View.VISIBLE);
        } else {
            mTime.setVisibility(View.VISIBLE);
            mTimeDes.setVisibility(View.VISIBLE);
            mDeviceStatusIv.setVisibility(View.INVISIBLE);
            mDeviceStatusTv.setVisibility(View.INVISIBLE);
        }
    }

}

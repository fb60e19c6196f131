/*
 * Runs a timed mode screen that shows either the remaining time or a device-status message, and
 * blocks leaving until the presenter reports the end. initData hides the status views, builds the
 * stop popup and starts the presenter's mode and monitoring; onStart and onStop switch the
 * presenter's light readiness on and off. The presenter calls showTime with a status code,
 * showRemaining with a remaining count, and showStart when the mode ends, which allows back
 * navigation and shows the stop popup. Holding the stop button down shows a full-screen dialog.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTouch;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.widget.SingleClickPopup;
import com.peltano.peg.lite.di.component.DaggerJetLagModeOpenComponent;
import com.peltano.peg.lite.mvp.contract.CountdownContract;
import com.peltano.peg.lite.mvp.presenter.JetLagModeOpenPresenter;
import com.peltano.peg.lite.mvp.ui.fragment.FullScreenDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

public class JetLagModeOpenActivity
  extends BaseActivity<JetLagModeOpenPresenter>
  implements CountdownContract.View2
{
  @BindView(R.id.jet_lag_mode_open_time)
  TextView mTime;
  @BindView(R.id.jet_lag_mode_open_time_des)
  TextView mTimeDes;
  @BindView(R.id.jet_lag_mode_device_status_tv)
  TextView mDeviceStatusTv;
  @BindView(R.id.jet_lag_mode_device_status_iv)
  ImageView mDeviceStatusIv;
  /**
   * Popup holding the mode_finish text; its listener is built with this activity and detached in
   * onDestroy.
   */
  private SingleClickPopup stopPopup;
  /**
   * Set only by showStart, and checked there so the popup is not shown again while it is already
   * on screen.
   */
  private BasePopupView popupDialog;
  /**
   * False until showStart; onBackPressed reads it.
   */
  private boolean canExit;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerJetLagModeOpenComponent.builder().appComponent(appComponent).view(this).build().inject(this);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState)
  {
    // Starts with the time views shown and the status views hidden.
    showDeviceStatus(false);
    this.canExit = false;
    this.stopPopup = new SingleClickPopup(this).setContentText(ArmsUtils.getString(this, R.string.mode_finish)).setListener(new JetLagModeOpenCancelListener(this));
    if (this.mPresenter != null) {
      // startMode() runs before startMonitoring() on the presenter.
      this.mPresenter.startMode();
      this.mPresenter.startMonitoring();
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Paired with onStop, so the presenter's light readiness follows whether the activity is
    // started.
    if (this.mPresenter != null)
      this.mPresenter.onLightReady();
  }

  @Override
  protected void onStop() {
    super.onStop();
    if (this.mPresenter != null)
      this.mPresenter.clearLightReady();
  }

  @Override
  public void showMessage(@NonNull String message)
  {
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
  public void showLoading() {}

  // Pressing the stop button shows a full-screen dialog, releasing it dismisses the dialog
  @OnTouch({R.id.jet_lag_mode_open_stop_ib})
  public boolean onTouchListener(View v, MotionEvent event) {
    switch (event.getAction()) {
    // 0 is MotionEvent.ACTION_DOWN; each press shows a new dialog instance under the same tag.
    case 0:
      FullScreenDialog.newInstance().show(getSupportFragmentManager(), "full_screen_dialog");
      break;
    // 1 is MotionEvent.ACTION_UP; the dialog is found by its tag and dismissed with state loss
    // allowed, so a release after the state is saved does not throw.
    case 1:
      FullScreenDialog fragment = (FullScreenDialog)getSupportFragmentManager().findFragmentByTag("full_screen_dialog");
      if (fragment != null) {
        fragment.dismissAllowingStateLoss();
      }
      break;
    }
    // Returning false leaves the event unconsumed.
    return false;
  }

  @Override
  protected void onDestroy()
  {
    if (this.stopPopup != null) {
      this.stopPopup.setListener(null);
      this.stopPopup = null;
    }
    super.onDestroy();
    this.popupDialog = null;
  }

  // Back navigation is blocked until the mode has finished
  @Override
  public void onBackPressed() {
    if (this.canExit)
      super.onBackPressed();
  }

  @Override
  public void hideLoading()
  {
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState)
  {
    return R.layout.activity_jet_lag_mode_open;
  }

  @Override
  public void showTime(int wifi)
  {
    // Codes 11 to 14 each show the status views with their own image and text; 15 shows the time
    // views again with the initial time text; any other code changes nothing.
    switch (wifi) {
      case 11:
        showDeviceStatus(true);
        this.mDeviceStatusIv.setImageResource(R.mipmap.connection_wifi);
        this.mDeviceStatusTv.setText(R.string.device_reconnection);
        break;
      case 12:
        showDeviceStatus(true);
        this.mDeviceStatusIv.setImageResource(R.mipmap.connection_fail);
        this.mDeviceStatusTv.setText(R.string.device_reconnection_fail);
        break;
      case 13:
        showDeviceStatus(true);
        this.mDeviceStatusIv.setImageResource(R.mipmap.battery_big);
        this.mDeviceStatusTv.setText(R.string.device_low_battery);
        break;
      case 14:
        showDeviceStatus(true);
        this.mDeviceStatusIv.setImageResource(R.mipmap.charge);
        this.mDeviceStatusTv.setText(R.string.device_changing);
        break;
      case 15:
        showDeviceStatus(false);
        this.mTime.setText(R.string.sleep_mode_init_time);
        this.mTimeDes.setText(R.string.remain_time);
        break;
    }
  }

  @Override
  public void showRemaining(int remaining)
  {
    showDeviceStatus(false);
    this.mTime.setText(String.format(ArmsUtils.getString(this, R.string.sleep_mode_use_time), new Object[] { Integer.valueOf(remaining / 60), Integer.valueOf(remaining % 60) }));
  }

  @Override
  public void showStart() {
    // Set before the popup check, so back navigation is allowed even when the popup is already
    // showing.
    this.canExit = true;
    if ((this.popupDialog != null) && (this.popupDialog.isShow())) {
      return;
    }
    // Each time the previous popup is not on screen, a new popup view is built around the same
    // stopPopup.
    this.popupDialog = new XPopup.Builder(this)
      .b(Boolean.valueOf(false))
      .a(Boolean.valueOf(false)).asCustom(this.stopPopup).show();
  }

  /**
   * 4 is View.INVISIBLE and 0 is View.VISIBLE, so the hidden pair keeps its layout space and the
   * two pairs swap in place.
   */
  private void showDeviceStatus(boolean show)
  {
    if (show) {
      this.mTime.setVisibility(4);
      this.mTimeDes.setVisibility(4);
      this.mDeviceStatusIv.setVisibility(0);
      this.mDeviceStatusTv.setVisibility(0);
    } else {
      this.mTime.setVisibility(0);
      this.mTimeDes.setVisibility(0);
      this.mDeviceStatusIv.setVisibility(4);
      this.mDeviceStatusTv.setVisibility(4);
    }
  }
}

/*
 * Displays the elapsed time of a running mode. When the presenter reports a device condition, it
 * swaps the time for a status icon and message. initData starts the mode and refreshes it through
 * the presenter, while onStart and onStop tell the presenter whether the page is visible. The
 * presenter ends the session by calling showLoading, which unlocks back navigation and shows a
 * popup carrying the mode_finish text. A static flag records whether an instance is alive between
 * initData and onDestroy. Pressing the stop control opens a full-screen dialog on touch down and
 * dismisses it on touch up.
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
import com.peltano.peg.lite.di.component.DaggerRefreshModeOpenComponent;
import com.peltano.peg.lite.mvp.contract.ActionContract;
import com.peltano.peg.lite.mvp.presenter.RefreshModeOpenPresenter;
import com.peltano.peg.lite.mvp.ui.fragment.FullScreenDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.XPopup;

public class RefreshModeOpenActivity extends BaseActivity<RefreshModeOpenPresenter> implements ActionContract.View2 {
  /**
   * Static, so it is shared across instances and readable without a reference to one; it is true
   * from initData until onDestroy.
   */
  public static boolean isActive;
  @BindView(R.id.refresh_mode_device_status_iv)
  ImageView mDeviceStatusIv;
  @BindView(R.id.refresh_mode_device_status_tv)
  TextView mDeviceStatusTv;
  @BindView(R.id.refresh_mode_open_time)
  TextView mTime;
  @BindView(R.id.refresh_mode_open_time_des)
  TextView mTimeDes;
  /**
   * Gates onBackPressed. It stays false until showLoading sets it, so back does nothing before
   * then.
   */
  private boolean canExit;
  /**
   * Holds the popup currently shown, so showLoading can avoid opening a second one.
   */
  private BasePopupView confirmDialog;
  private SingleClickPopup modePopup;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerRefreshModeOpenComponent.builder().appComponent(appComponent).view(this).build().inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_refresh_mode_open;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    switchStatusView(false);
    isActive = true;
    this.canExit = false;
    // The popup content is built once here and reused by every showLoading call. Its listener is
    // given this activity.
    this.modePopup = new SingleClickPopup(this).setContentText(com.jess.arms.utils.ArmsUtils.getString(this, R.string.mode_finish)).setListener(new RefreshModeOpenBackListener(this));
    if (this.mPresenter != null) {
      this.mPresenter.startUseMode();
      this.mPresenter.refreshGlassMode();
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    if (this.mPresenter != null) {
      // Reports the page as visible; onStop reports it hidden, so together the two calls track
      // whether the screen is in the foreground.
      this.mPresenter.markPageShown();
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    if (this.mPresenter != null) {
      this.mPresenter.markPageHidden();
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
    finish();
  }

  @Override
  protected void onDestroy() {
    isActive = false;
    // Clears the listener set in initData before releasing the popup.
    if (this.modePopup != null) {
      this.modePopup.setListener(null);
      this.modePopup = null;
    }
    super.onDestroy();
    confirmDialog = null;
  }

  @Override
  public void showLoading() {
    this.canExit = true;
    // canExit is set before this check, so back works even when a repeated call returns early
    // because the popup is already showing.
    if (this.confirmDialog != null && this.confirmDialog.isShow()) return;
    this.confirmDialog = new XPopup.Builder(this).b(false).a(false).asCustom(this.modePopup).show();

  }

  // Leaving the screen is only allowed once the mode has finished
  @Override
  public void onBackPressed() {
    if (this.canExit) {
      super.onBackPressed();
      return;
    }
  }

  @OnTouch({R.id.refresh_mode_stop})
  public boolean onTouchListener(View v, MotionEvent event) {
    // ACTION_DOWN shows a FullScreenDialog under the tag full_screen_dialog. ACTION_UP looks the
    // dialog up by that tag and dismisses it if it exists.
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        FullScreenDialog.newInstance().show(getSupportFragmentManager(), "full_screen_dialog");
        break;
      case MotionEvent.ACTION_UP:
        FullScreenDialog fullScreenDialog = ((FullScreenDialog) getSupportFragmentManager().findFragmentByTag("full_screen_dialog"));
        if (fullScreenDialog != null) {
          // dismissAllowingStateLoss avoids the exception a plain dismiss throws if the activity's
          // state was already saved when the touch ends.
          fullScreenDialog.dismissAllowingStateLoss();
        }
        break;
      default:
        break;
    }
    // Returning false leaves the event unconsumed, so the view's own touch handling still runs.
    return false;
  }

  @Override
  public void showState(int state) {
    switch (state) {
      // State 15 returns to the time view and resets it to the initial time and the remaining-time
      // label.
      case 15:
        switchStatusView(false);
        this.mTime.setText(R.string.refresh_mode_init_time);
        this.mTimeDes.setText(R.string.remain_time);
        return;
      // States 11 to 14 each show the status group with their own icon and text; any other value
      // leaves the screen unchanged.
      case 11:
        switchStatusView(true);
        this.mDeviceStatusIv.setImageResource(R.mipmap.connection_wifi);
        this.mDeviceStatusTv.setText(R.string.device_reconnection);
        return;
      case 12:
        switchStatusView(true);
        this.mDeviceStatusIv.setImageResource(R.mipmap.connection_fail);
        this.mDeviceStatusTv.setText(R.string.device_reconnection_fail);
        return;
      case 13:
        switchStatusView(true);
        this.mDeviceStatusIv.setImageResource(R.mipmap.battery_big);
        this.mDeviceStatusTv.setText(R.string.device_low_battery);
        return;
      case 14:
        switchStatusView(true);
        this.mDeviceStatusIv.setImageResource(R.mipmap.charge);
        this.mDeviceStatusTv.setText(R.string.device_changing);
        return;
      default:
    }
  }

  @Override
  public void showPage(int param) {
    switchStatusView(false);
    // param is split for the format string into param / 60 and param % 60; for example, 125 gives
    // 2 and 5. This also hides any status message currently shown.
    this.mTime.setText(String.format(com.jess.arms.utils.ArmsUtils.getString(this, R.string.sleep_mode_use_time), Integer.valueOf(param / 60), Integer.valueOf(param % 60)));
  }

  private void switchStatusView(boolean isError) {
    // The two groups are exclusive: one becomes VISIBLE and the other INVISIBLE, which keeps its
    // space so the layout does not shift.
    if (isError) {
      this.mTime.setVisibility(View.INVISIBLE);
      this.mTimeDes.setVisibility(View.INVISIBLE);
      this.mDeviceStatusIv.setVisibility(View.VISIBLE);
      this.mDeviceStatusTv.setVisibility(View.VISIBLE);
      return;
    }
    this.mTime.setVisibility(View.VISIBLE);
    this.mTimeDes.setVisibility(View.VISIBLE);
    this.mDeviceStatusIv.setVisibility(View.INVISIBLE);
    this.mDeviceStatusTv.setVisibility(View.INVISIBLE);
  }

  @Override
  public void hideLoading() {
  }
}

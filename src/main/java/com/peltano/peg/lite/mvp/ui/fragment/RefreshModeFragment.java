/*
 * Shows the device's state on the refresh-mode screen and lets the user start the mode, move to
 * the jet-lag or sleep screens, open help, or post a user-avatar event. Clicks and EventBus device
 * events are passed to RefreshModePresenter, which reports back through showTab with a state code,
 * and through showLoading, hideLoading and setVisible. showTab then restyles the state picture,
 * the description and the main button. The resumed flag gates init-complete events and BLE read
 * events, while connection and notify events are handled whenever a presenter exists. Reads of one
 * characteristic can open the refresh, jet-lag or sleep opening activities.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.event.BleEvent;
import com.peltano.peg.lite.app.event.DeviceConnectEvent;
import com.peltano.peg.lite.app.event.DeviceConnectionStateEvent;
import com.peltano.peg.lite.app.event.DeviceEvent;
import com.peltano.peg.lite.app.event.DeviceInitEvent;
import com.peltano.peg.lite.app.event.UserAvatarEvent;
import com.peltano.peg.lite.mvp.contract.FragmentContract;
import com.peltano.peg.lite.mvp.presenter.RefreshModePresenter;
import com.peltano.peg.lite.mvp.ui.activity.HelpCenterActivity;
import com.peltano.peg.lite.mvp.ui.activity.JetLagModeOpenActivity;
import com.peltano.peg.lite.mvp.ui.activity.MainActivity;
import com.peltano.peg.lite.mvp.ui.activity.RefreshModeOpenActivity;
import com.peltano.peg.lite.mvp.ui.activity.SleepModeOpenActivity;
import com.vise.baseble.common.PropertyType;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RefreshModeFragment extends com.jess.arms.base.BaseFragment<RefreshModePresenter>
        implements FragmentContract.View2 {

    /**
     * Passed as the tag with each log message below.
     */
    private static String TAG = "RefreshModeFragment";
    @BindView(R.id.refresh_mode_user)
    ImageView mUser;
    @BindView(R.id.refresh_mode_bt)
    Button mButton;
    @BindView(R.id.refresh_mode_sleep)
    TextView mSleep;
    @BindView(R.id.refresh_mode_time_diff)
    TextView mTimeDiff;
    @BindView(R.id.refresh_mode_state_picture)
    ImageView mStatePicture;
    @BindView(R.id.refresh_mode_state_des)
    TextView mStateDes;

    /**
     * True from onStart or onResume until onPause. Init-complete and BLE read events are ignored
     * while it is false.
     */
    private boolean resumed;

    public static RefreshModeFragment newInstance() {
        return new RefreshModeFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then fills this
        // fragment's injected fields. Every later presenter call checks for null in case this has
        // not happened.
        com.peltano.peg.lite.di.component.DaggerRefreshModeComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_refresh_mode, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs once the view exists, so the presenter can call back into showTab and setVisible
        // safely.
        loadData();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * All five ids share this handler. The question view has no field and is bound only for
     * clicks.
     */
    @OnClick({R.id.refresh_mode_user, R.id.refresh_mode_bt, R.id.refresh_mode_time_diff, R.id.refresh_mode_sleep, R.id.refresh_mode_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.refresh_mode_user:
                EventBus.getDefault().post(new UserAvatarEvent().setClicked(true));
                break;
            case R.id.refresh_mode_time_diff:
                // Jet-lag branch: a missing or empty glass_plan_id preference opens
                // JetLagAdjustFragment, and any stored id opens JetLagSchemeFragment.
                if (TextUtils.isEmpty(com.jess.arms.utils.DataHelper.getStringSF(mContext, "glass_plan_id"))) {
                    replaceFragment(JetLagAdjustFragment.newInstance());
                } else {
                    replaceFragment(JetLagSchemeFragment.newInstance());
                }
                break;
            case R.id.refresh_mode_sleep:
                replaceFragment(SleepModeFragment.newInstance());
                break;
            case R.id.refresh_mode_bt:
                if (mPresenter != null) {
                    mPresenter.onButtonClick();
                }
                break;
            case R.id.refresh_mode_question:
                Intent intent = new Intent(mContext, HelpCenterActivity.class);
                intent.putExtra("faq_type", 2);
                startActivity(intent);
                break;
        }
    }

    private void replaceFragment(Fragment fragment) {
        // A detached fragment has no activity, so navigation is skipped silently.
        if (getActivity() == null) {
            return;
        }
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // The custom animations must be set before replace, because they apply only to operations
        // added after them.
        transaction.setCustomAnimations(R.anim.translate_right_to_center, R.anim.translate_center_to_left);
        transaction.replace(R.id.activity_main_content, fragment);
        // commitAllowingStateLoss lets the replace go through even after the activity has saved
        // its state. The cost is that the change can be lost if that state is later restored.
        transaction.commitAllowingStateLoss(); //异步
    }

    @Override
    public void onStart() {
        super.onStart();
        // resumed is already set here, so events that arrive between onStart and onResume are
        // handled. The presenter re-checks the device each time the fragment becomes visible.
        resumed = true;
        refreshDeviceState();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // From here until the next onStart or onResume, DeviceInitEvent and BleEvent are ignored.
        resumed = false;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before the snackbar is shown.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {
        // The presenter's showLoading opens RefreshModeOpenActivity. deviceOperation also calls it
        // when the mode read returns 136.
        startActivity(new Intent(mContext, RefreshModeOpenActivity.class));
    }

    @Override
    public void hideLoading() {
        // Asks the system to turn on Bluetooth. The user's answer arrives in onActivityResult
        // under REQUEST_ENABLE_BT.
        startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
    }

    /**
     * Request code that pairs the Bluetooth enable request with its result.
     */
    private static final int REQUEST_ENABLE_BT = 101;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an accepted request counts. If the user refuses, nothing changes and the presenter
        // is not told.
        if (requestCode == REQUEST_ENABLE_BT && resultCode == Activity.RESULT_OK) {
            // The static flag is set first, so any code that reads it during onBluetoothEnabled
            // sees true.
            MainActivity.bluetoothEnabled = true;
            if (mPresenter != null) {
                mPresenter.onBluetoothEnabled();
            }
        }
    }

    /**
     * 设备连接操作
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void deviceConnectEvent(DeviceConnectEvent event) {
        // With POSTING this runs on whichever thread posted the event, so these presenter calls
        // can happen off the main thread.
        if (mPresenter == null) {
            return;
        }
        // A null event is ignored. Any event that is not connected, including a failed connection,
        // is passed on as a disconnect.
        if (event != null) {
            if (event.isConnected()) {
                com.b.a.k.a(TAG).a("设备连接成功，更新UI");
                mPresenter.onDeviceConnected();
            } else {
                com.b.a.k.a(TAG).a("设备连接失败，同样更新UI");
                mPresenter.onDeviceDisconnected();
            }
        }
    }

    /**
     * 设备连接操作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deviceConnectionEvent(DeviceConnectionStateEvent event) {
        // Runs on the main thread. Only a connected state is passed on, and disconnected states
        // are dropped here.
        if (mPresenter == null) {
            return;
        }
        if (event != null) {
            if (event.isConnected()) {
                mPresenter.onConnectionChanged();
            }
        }
    }

    private void refreshDeviceState() {
        if (mPresenter != null) {
            mPresenter.checkDeviceState();
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDeviceInitComplete(DeviceInitEvent event) {
        // Dropped while paused and, as a POSTING subscriber, runs on the posting thread. Only a
        // complete init triggers a new device-state check.
        if (event != null && resumed) {
            if (mPresenter == null) {
                return;
            }
            if (event.isComplete()) {
                com.b.a.k.a(TAG).a("设备一系列初始化完成了");
                mPresenter.checkDeviceState();
            }
        }
    }

    /**
     * 设备发送数据监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNotifyEvent(DeviceEvent event) {
        // Unlike the read events, notify events are handled even while the fragment is paused.
        if (event == null) {
            return;
        }
        if (event.getChannel() == null) {
            return;
        }
        if (mPresenter == null) {
            return;
        }
        final byte[] deviceData = event.getData();
        // 00002a19-… is the standard Bluetooth Battery Level characteristic. Its first byte is
        // read unsigned, so a value of 9 calls onLowBattery and a value of 10 does nothing.
        if (event.getChannel().getCharacteristicUUID().compareTo(UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")) == 0) {//设备电量情况
            if (deviceData != null && (deviceData[0] & 0xff) < 10) {//低电
                mPresenter.onLowBattery();
            }
        }
        if (event.getChannel().getCharacteristicUUID().compareTo(UUID.fromString("8eefc021-b45d-0ccd-b111-dbdbd494fb6e")) == 0) {
            if (deviceData != null) {
                // & 0xff turns the signed byte into 0–255, so the byte -34 becomes 222. Here 0x22
                // means full charge, 0x20 means charging, 33 (0x21) is treated as connected, and
                // any other value is ignored.
                int state = deviceData[0] & 0xff;
                if (state == 0x22) {
                    mPresenter.onFullCharge();
                } else if (state == 0x20) {
                    mPresenter.onCharging();
                } else if (state == 33) {
                    mPresenter.onDeviceConnected();
                }
            }
        }
    }

    private void loadData() {
        if (mPresenter != null) {
            mPresenter.init();
        }
    }

    @Override
    public void setVisible(boolean allRead) {
        // allRead true shows the plain user icon, and false shows the unread-marked icon.
        if (allRead) {
            mUser.setImageResource(R.mipmap.icon_user);
        } else {
            mUser.setImageResource(R.mipmap.icon_user_unread);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deviceOperation(final BleEvent event) {
        // Runs on the main thread, only while resumed, and only for successful events. Each of the
        // three blocks below needs a read-type channel and its own characteristic UUID, so at most
        // one block acts on an event.
        if (event != null && resumed) {
            if (mPresenter == null) {
                return;
            }
            if (event.isSuccess()) {
                final com.vise.baseble.core.BluetoothGattChannel characteristic = event.getChannel();
                if (characteristic != null) {
                    if (characteristic.getPropertyType() == PropertyType.PROPERTY_READ) {
                        if (characteristic.getCharacteristicUUID().compareTo(UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")) == 0 && event.getData() != null) {
                            // Battery read: below 10 triggers onLowBattery first, and
                            // onBatteryRead follows for every value.
                            int battery = event.getData()[0] & 0xff;
                            if (battery < 10) {//低电
                                mPresenter.onLowBattery();
                            }
                            com.b.a.k.a(TAG).a("设备的电量值 = " + battery);
                            mPresenter.onBatteryRead();
                        }
                    }
                    if (characteristic.getPropertyType() == PropertyType.PROPERTY_READ) {
                        if (characteristic.getCharacteristicUUID().compareTo(UUID.fromString("8eefc021-b45d-0ccd-b111-dbdbd494fb6e")) == 0 && event.getData() != null) {
                            // Charge-state read: 0x22 maps to full and 0x20 to charging. Unlike
                            // the notify path, 0x21 is only logged. onChargeStateRead follows for
                            // every value.
                            int battery = event.getData()[0] & 0xff;
                            if (battery == 0x22) {
                                mPresenter.onFullCharge();
                            } else if (battery == 0x20) {
                                mPresenter.onCharging();
                            }
                            com.b.a.k.a(TAG).a("设备的充电状态值 = " + battery);
                            mPresenter.onChargeStateRead();
                        }
                    }
                    if (characteristic.getPropertyType() == PropertyType.PROPERTY_READ) {
                        if (characteristic.getCharacteristicUUID().compareTo(UUID.fromString("8eefc024-b45d-0ccd-b111-dbdbd494fb6e")) == 0 && event.getData() != null) {
                            // Mode reported by the device decides which screen opens
                            int info = com.vise.baseble.b.c.a(event.getData(), 0, false);
                            // Worked cases: 136 opens RefreshModeOpenActivity through showLoading,
                            // and 137 opens the jet-lag screen. 135 or any value above 10000, for
                            // example 20000, opens the sleep screen. Any other value, for example
                            // 500, opens nothing.
                            if (info <= 10000 && info != 135) {
                                if (info == 136) {
                                    showLoading();
                                } else if (info == 137) {
                                    navigateToJetLagMode();
                                }
                            } else {
                                navigateToSleepMode();
                            }
                        }
                    }
                }
            }
        }
    }

    private void navigateToSleepMode() {
        startActivity(new Intent(mContext, SleepModeOpenActivity.class));
    }

    private void navigateToJetLagMode() {
        startActivity(new Intent(mContext, JetLagModeOpenActivity.class));
    }

    @Override
    public void showTab(int mode) {
        // Nothing is updated while mContext is null.
        if (mContext == null) {
            return;
        }
        // Codes 6 and 7 leave the main button enabled with white text on the red background. Codes
        // 8 to 11 disable it and switch to the green text and white background. For example, 9
        // shows the battery image, the low-power text and a disabled button. Any other code
        // changes nothing.
        switch (mode) {
            case 6://设备已连接
                mStatePicture.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.device_link));
                mStateDes.setText(R.string.device_connected);
                mButton.setTextColor(mContext.getResources().getColor(R.color.white));
                mButton.setBackground(mContext.getResources().getDrawable(R.drawable.refresh_mode_red_bg_bt));
                mButton.setText(R.string.start);
                mButton.setEnabled(true);
                break;
            case 7://设备未连接
                mStatePicture.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_broken));
                mStateDes.setText(R.string.device_unconnected);
                mButton.setTextColor(mContext.getResources().getColor(R.color.white));
                mButton.setBackground(mContext.getResources().getDrawable(R.drawable.refresh_mode_red_bg_bt));
                mButton.setText(R.string.device_try_connect);
                mButton.setEnabled(true);
                break;
            case 8://设备正在连接
                mStatePicture.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_connection));
                mStateDes.setText(R.string.device_connecting);
                mButton.setTextColor(mContext.getResources().getColor(R.color.FF29d28b));
                mButton.setBackground(mContext.getResources().getDrawable(R.drawable.sleep_mode_bt_white_bg));
                mButton.setText(R.string.device_connecting);
                mButton.setEnabled(false);
                break;
            case 9://低电量
                mStatePicture.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.battery));
                mStateDes.setText(R.string.device_low_power);
                mButton.setTextColor(mContext.getResources().getColor(R.color.FF29d28b));
                mButton.setBackground(mContext.getResources().getDrawable(R.drawable.sleep_mode_bt_white_bg));
                mButton.setText(R.string.low_power);
                mButton.setEnabled(false);
                break;
            case 10://满电量
                mStatePicture.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.battery_full));
                mStateDes.setText(R.string.device_full_power);
                mButton.setTextColor(mContext.getResources().getColor(R.color.FF29d28b));
                mButton.setBackground(mContext.getResources().getDrawable(R.drawable.sleep_mode_bt_white_bg));
                mButton.setText(R.string.full_power);
                mButton.setEnabled(false);
                break;
            case 11://正在充电
                mStatePicture.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_charge));
                mStateDes.setText(R.string.device_changing);
                mButton.setTextColor(mContext.getResources().getColor(R.color.FF29d28b));
                mButton.setBackground(mContext.getResources().getDrawable(R.drawable.sleep_mode_bt_white_bg));
                mButton.setText(R.string.device_changing);
                mButton.setEnabled(false);
                break;
            default:
                break;
        }
    }

    @Override
    public Fragment getFragment() {
        // Gives the presenter this fragment as a Fragment.
        return this;
    }

    @Override
    public void killMyself() {

    }
}

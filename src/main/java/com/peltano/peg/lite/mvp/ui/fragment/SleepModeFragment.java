/*
 * Drives the sleep-mode screen. It shows the glasses' connection, battery and charging state, the
 * active scheme's daily time window and an unread-message badge, and it routes taps to other
 * screens. EventBus subscribers receive device events and turn the first byte of characteristic
 * data into SleepModePresenter calls such as onLowBattery or onCharging. The View2 methods
 * showStep, showScheme and setVisible render state on the bound views. initData registers with
 * EventBus, initializes the device state and checks the stored scheme id, and onStart refreshes
 * the device info each time the page starts. onDestroyView drops the sticky unread event, and
 * onDestroy unregisters.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.event.DeviceConnectEvent;
import com.peltano.peg.lite.app.event.DeviceConnectionStateEvent;
import com.peltano.peg.lite.app.event.DeviceInitEvent;
import com.peltano.peg.lite.app.event.DeviceEvent;
import com.peltano.peg.lite.app.event.BleEvent;
import com.peltano.peg.lite.app.event.HasMessageEvent;
import com.peltano.peg.lite.app.event.UserAvatarEvent;
import com.peltano.peg.lite.app.widget.CommonShapeButton;
import com.peltano.peg.lite.di.component.DaggerSleepModeComponent;
import com.peltano.peg.lite.mvp.contract.SchemeSelectContract;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.SchemeBean;
import com.peltano.peg.lite.mvp.presenter.SleepModePresenter;
import com.peltano.peg.lite.mvp.ui.activity.HelpCenterActivity;
import com.peltano.peg.lite.mvp.ui.activity.JetLagModeOpenActivity;
import com.peltano.peg.lite.mvp.ui.activity.MainActivity;
import com.peltano.peg.lite.mvp.ui.activity.NewSchemeIntroduceActivity;
import com.peltano.peg.lite.mvp.ui.activity.RefreshModeOpenActivity;
import com.peltano.peg.lite.mvp.ui.activity.SchemeDetailActivity;
import com.peltano.peg.lite.mvp.ui.activity.SleepModeOpenActivity;
import com.vise.baseble.common.PropertyType;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SleepModeFragment extends com.jess.arms.base.BaseFragment<SleepModePresenter> implements SchemeSelectContract.View2 {
	/**
	 * Request code given to startActivityForResult in hideLoading. onActivityResult compares
	 * against it to recognize the result of the enable-Bluetooth prompt.
	 */
	private final static int REQUEST_ENABLE_BLUETOOTH = 0x65;
	private static String TAG = "SleepModeFragment";
	/**
	 * 一整个小时的秒值
	 */
	private final int hourSeconds = 3600;
	/**
	 * True from onStart or onResume until onPause. Init-complete and read-result events are
	 * dropped while it is false.
	 */
	private boolean isPageVisible;

	/**
	 * SleepModeFragment_ViewBinding assigns these fields and its unbind sets them back to null, so
	 * they are usable only while the view is bound.
	 */
	@BindView(R.id.sleep_mode_state_picture)
	ImageView mStatePicture;
	@BindView(R.id.sleep_mode_state_des)
	TextView mStateDes;
	@BindView(R.id.sleep_mode_bt)
	Button mButton;
	@BindView(R.id.sleep_mode_refresh)
	TextView mGoRefresh;
	@BindView(R.id.sleep_mode_time_diff)
	TextView mGoTimeDiff;
	@BindView(R.id.sleep_mode_user)
	ImageView mUser;
	@BindView(R.id.sleep_mode_root)
	RelativeLayout mRelativeLayout;
	@BindView(R.id.sleep_mode_change_scheme)
	CommonShapeButton mChangeScheme;
	@BindView(R.id.sleep_mode_middle_bg)
	ImageView mMiddleBackground;
	@BindView(R.id.sleep_mode_use_time_tv)
	TextView mUseTime;

	public static SleepModeFragment newInstance() {
		return new SleepModeFragment();
	}

	@Override
	public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
		// Until inject runs, mPresenter is null; every presenter call in this class is guarded by
		// a null check for that reason.
		DaggerSleepModeComponent
			.builder()
			.appComponent(appComponent)
			.view(this)
			.build()
			.inject(this);
	}

	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_sleep_mode, container, false);
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		//开启Eventbus
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		//初始化View
		initView();
		//检测配置的当前方案
		if (mPresenter != null) {
			// The same glass_scheme_id_used key also decides whether tapping the middle image
			// opens the scheme detail in onViewClicked.
			mPresenter.checkScheme(com.jess.arms.utils.DataHelper.getStringSF(mContext, "glass_scheme_id_used"));
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		isPageVisible = true;
		// The state is read on every start, so a value stored elsewhere takes effect the next time
		// the page starts. Only 3 shows the change-scheme button; any other value makes it
		// INVISIBLE, which keeps its layout space.
		int state = com.jess.arms.utils.DataHelper.getIntergerSF(mContext, "glass_new_scheme_state");
		boolean land = (state == 3);
		if (land) {
			//出现
			mChangeScheme.setVisibility(View.VISIBLE);
		} else {
			//隐藏
			mChangeScheme.setVisibility(View.INVISIBLE);
		}
		// The same key is read again: only 5 switches to the new middle image. One stored value
		// therefore can never both show the change-scheme button (3) and swap the image (5).
		boolean land2 = (com.jess.arms.utils.DataHelper.getIntergerSF(mContext, "glass_new_scheme_state") == 5);
		if (land2) {
			mMiddleBackground.setImageResource(R.mipmap.sleep_mode_middle_new);
		} else {
			mMiddleBackground.setImageResource(R.mipmap.sleep_mode_middle);
		}
		//刷新设备的各个信息
		refreshDeviceState();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Also set here because a pause followed by a resume does not pass through onStart again.
		isPageVisible = true;
	}

	@Override
	public void onPause() {
		super.onPause();
		isPageVisible = false;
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

	/**
	 * Sticky, so the latest unread flag is delivered as soon as this subscriber registers.
	 * setVisible receives the inverse of hasNewMessage().
	 */
	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void hasMessageEvent(HasMessageEvent messageEvent) {
		if (messageEvent != null) {
			setVisible(!messageEvent.hasNewMessage());
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void deviceConnectEvent(DeviceConnectEvent event) {
		if (mPresenter == null) {
			return;
		}
		if (event != null) {
			if (event.isSuccess()) {
				com.b.a.k.a(TAG).a((Object) "设备连接成功，更新UI");
				mPresenter.onDeviceConnected();
			} else {
				com.b.a.k.a(TAG).a((Object) "设备连接失败，同样更新UI");
				mPresenter.onDeviceConnectFailed();
			}
		}
	}

	/**
	 * 设备连接状态的监听
	 *
	 * @param event
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void deviceConnectionEvent(DeviceConnectionStateEvent event) {
		if (mPresenter == null) {
			return;
		}
		if (event != null) {
			// Only a change to connected is acted on; a disconnected state event changes nothing
			// on this screen.
			if (event.isConnected()) {
				mPresenter.onDeviceReconnected();
			}
		}
	}

	/**
	 * 设备初始化完成监听
	 *
	 * @param event
	 */
	@Subscribe(threadMode = ThreadMode.POSTING)
	public void onDeviceInitComplete(DeviceInitEvent event) {
		// This subscriber uses POSTING, so it runs on the thread that posted the event rather than
		// the main thread, and refreshDeviceInfo is called on that thread. Failed init events are
		// ignored.
		if (event != null && isPageVisible) {
			if (mPresenter == null) {
				return;
			}
			if (event.isSuccess()) {
				com.b.a.k.a(TAG).a((Object) "设备一系列初始化完成了");
				mPresenter.refreshDeviceInfo();
			}
		}
	}

	/**
	 * 通道监听
	 *
	 * @param event
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onDeviceNotifyEvent(DeviceEvent event) {
		if (event != null) {
			if (event.getChannel() == null) {
				return;
			}
			if (mPresenter == null) {
				return;
			}
			byte[] bs = event.getData();
			if (event.getChannel().getCharacteristicUUID().compareTo(UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")) == 0) {
				// & 0xff reads the byte as unsigned. A byte 0xC8 is seen as 200, not -56, so it is
				// not mistaken for a low level. A first byte below 10, such as 0x05, calls
				// onLowBattery; 10 or above calls nothing.
				if (bs != null && (bs[0] & 0xff) < 0xa) {
					//低于10%的电量
					mPresenter.onLowBattery();
				}
			}
			if (event.getChannel().getCharacteristicUUID().compareTo(UUID.fromString("8eefc021-b45d-0ccd-b111-dbdbd494fb6e")) == 0) {
				//充电状态
				if (bs != null) {
					// 0x20 calls onCharging, 0x22 calls onBatteryFull and 0x21 calls
					// onDeviceConnected. Any other value changes nothing.
					int state = (bs[0] & 0xff);
					if (state == 0x20) {
						mPresenter.onCharging();
					} else if (state == 0x22) {
						mPresenter.onBatteryFull();
					} else if (state == 0x21) {
						mPresenter.onDeviceConnected();
					}
				}
			}
		}
	}

	/**
	 * 通道读写
	 *
	 * @param event
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void deviceOperation(BleEvent event) {
		// Only successful events are handled, and each of the three branches below needs
		// PROPERTY_READ and its own characteristic UUID. A null payload returns from the whole
		// method.
		if (event != null && isPageVisible) {
			if (mPresenter == null) {
				return;
			}
			if (event.isSuccess()) {
				com.vise.baseble.core.BluetoothGattChannel channel = event.getChannel();
				if (channel != null) {
					if (channel.getPropertyType() == PropertyType.PROPERTY_READ &&
						channel.getCharacteristicUUID().compareTo(UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")) == 0) {
						if (event.getData() == null) {
							return;
						}
						// Low values call onLowBattery first, and onBatteryLevelRead follows for
						// any value. For example, 7 triggers both calls and 80 triggers only the
						// second.
						int currentPower = (event.getData()[0] & 0xff);
						if (currentPower < 0xa) {
							mPresenter.onLowBattery();
						}
						com.b.a.k.a(TAG).a((Object) ("设备的电量值 = " + currentPower));
						mPresenter.onBatteryLevelRead();
					}
					if (channel.getPropertyType() == PropertyType.PROPERTY_READ &&
						channel.getCharacteristicUUID().compareTo(UUID.fromString("8eefc021-b45d-0ccd-b111-dbdbd494fb6e")) == 0) {
						//充电状态
						if (event.getData() == null) {
							return;
						}
						// Unlike the notify path in onDeviceNotifyEvent, a read value of 0x21
						// calls no state method here. onChargeStateRead follows for every value,
						// known or not.
						int currentState = (event.getData()[0] & 0xff);
						if (currentState == 0x20) {
							mPresenter.onCharging();
						} else if (currentState == 0x22) {
							mPresenter.onBatteryFull();
						}
						com.b.a.k.a(TAG).a((Object) ("设备的充电状态值 = " + currentState));
						mPresenter.onChargeStateRead();
					}
					//跳转对应的模式
					if (channel.getPropertyType() == PropertyType.PROPERTY_READ &&
						channel.getCharacteristicUUID().compareTo(UUID.fromString("8eefc024-b45d-0ccd-b111-dbdbd494fb6e")) == 0) {
						if (event.getData() == null) {
							return;
						}
						int eyeModeConn = com.vise.baseble.b.c.a(event.getData(), 0, false);
						// Any value above 10000, or exactly 135, starts SleepModeOpenActivity
						// through showLoading and returns before the other checks. 0x88 (136)
						// opens refresh mode, 0x89 (137) opens jet-lag mode, and all other values
						// do nothing.
						if (eyeModeConn > 10000 || eyeModeConn == 135) {
							showLoading();
							return;
						}
						if (eyeModeConn == 0x88) {
							openRefreshMode();
						}
						if (eyeModeConn == 0x89) {
							//时差调节
							openJetLagMode();
						}
					}
				}
			}
		}
	}

	/**
	 * 跳转到时差调节
	 */
	private void openJetLagMode() {
		Intent intent = new Intent(mContext, JetLagModeOpenActivity.class);
		startActivity(intent);
	}

	/**
	 * 跳转到刷新模式
	 */
	private void openRefreshMode() {
		Intent intent = new Intent(mContext, RefreshModeOpenActivity.class);
		startActivity(intent);
	}

	@Override
	public void onDestroyView() {
		// Removing the sticky unread event here means a later registration does not receive this
		// stale flag on subscribe.
		HasMessageEvent hasMessageEvent = EventBus.getDefault().getStickyEvent(HasMessageEvent.class);
		com.b.a.k.a((Object) "助眠模式销毁界面执行了");
		if (hasMessageEvent != null) {
			com.b.a.k.a((Object) "删除有未读消息的粘性事件");
			EventBus.getDefault().removeStickyEvent(hasMessageEvent);
		}
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		// Pairs with the registration in initData; after this call, none of the subscriber methods
		// in this fragment is invoked by the default bus.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Override
	public void setData(@Nullable Object data) {

	}

	@Override
	public Fragment getFragment() {
		return this;
	}

	@Override
	public void showLoading() {
		// Starts SleepModeOpenActivity. Within this class, only deviceOperation calls it, when the
		// mode read returns above 10000 or exactly 135.
		Intent intent = new Intent(mContext, SleepModeOpenActivity.class);
		startActivity(intent);
	}

	@Override
	public void hideLoading() {
		//跳转开启蓝牙
		Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
		// Shows the system prompt to turn Bluetooth on. The user's answer arrives in
		// onActivityResult under REQUEST_ENABLE_BLUETOOTH.
		startActivityForResult(intent, REQUEST_ENABLE_BLUETOOTH);
	}

	@Override
	public void killMyself() {

	}

	@Override
	public void showStep(int step) {
		// Every case looks up resources through mContext, so nothing is drawn while it is null.
		if (mContext == null) {
			return;
		}
		// Steps 6 and 7 leave the button enabled on the red background so it can start or retry.
		// Steps 8 to 11 disable it on the white background. Any other step leaves all views
		// unchanged.
		switch (step) {
			case 6:
				//连接成功
				mStatePicture.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.device_link));
				mStateDes.setText(R.string.device_connected);
				mButton.setTextColor(mContext.getResources().getColor(R.color.white));
				mButton.setBackground(mContext.getResources().getDrawable(R.drawable.bg_conner_bottom_red));
				mButton.setText(R.string.start);
				mButton.setEnabled(true);
				break;
			case 7:
				//连接失败
				mStatePicture.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_broken));
				mStateDes.setText(R.string.device_unconnected);
				mButton.setTextColor(mContext.getResources().getColor(R.color.white));
				mButton.setBackground(mContext.getResources().getDrawable(R.drawable.bg_conner_bottom_red));
				mButton.setText(R.string.device_try_connect);
				mButton.setEnabled(true);
				break;
			case 8:
				//连接中
				mStatePicture.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_connection));
				mStateDes.setText(R.string.device_connecting);
				mButton.setTextColor(mContext.getResources().getColor(R.color.FF29d28b));
				mButton.setBackground(mContext.getResources().getDrawable(R.drawable.sleep_mode_bt_white_bg));
				mButton.setText(R.string.device_connecting);
				mButton.setEnabled(false);
				break;
			case 9:
				//低电量
				mStatePicture.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.battery));
				mStateDes.setText(R.string.device_low_power);
				mButton.setTextColor(mContext.getResources().getColor(R.color.FF29d28b));
				mButton.setBackground(mContext.getResources().getDrawable(R.drawable.sleep_mode_bt_white_bg));
				mButton.setText(R.string.low_power);
				mButton.setEnabled(false);
				break;
			case 10:
				//满电量
				mStatePicture.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.battery_full));
				mStateDes.setText(R.string.device_full_power);
				mButton.setTextColor(mContext.getResources().getColor(R.color.FF29d28b));
				mButton.setBackground(mContext.getResources().getDrawable(R.drawable.sleep_mode_bt_white_bg));
				mButton.setText(R.string.full_power);
				mButton.setEnabled(false);
				break;
			case 11:
				//充电中
				mStatePicture.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_charge));
				mStateDes.setText(R.string.device_changing);
				mButton.setTextColor(mContext.getResources().getColor(R.color.FF29d28b));
				mButton.setBackground(mContext.getResources().getDrawable(R.drawable.sleep_mode_bt_white_bg));
				mButton.setText(R.string.device_changing);
				mButton.setEnabled(false);
				break;
		}
	}

	@OnClick({R.id.sleep_mode_bt, R.id.sleep_mode_refresh,
		R.id.sleep_mode_time_diff, R.id.sleep_mode_user,
		R.id.sleep_mode_question, R.id.sleep_mode_change_scheme,
		R.id.sleep_mode_middle_bg})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.sleep_mode_user:
				// No navigation happens here; showing the user area is left to whatever subscribes
				// to UserAvatarEvent.
				EventBus.getDefault().post(new UserAvatarEvent().setShowUser(true));
				break;
			case R.id.sleep_mode_bt:
				if (mPresenter != null) {
					mPresenter.onStartButtonClicked();
				}
				break;
			case R.id.sleep_mode_refresh:
				// replaceFragment swaps this fragment out of activity_main_content, so this screen
				// is removed, not stacked.
				replaceFragment(RefreshModeFragment.newInstance());
				break;
			case R.id.sleep_mode_time_diff:
				// TextUtils.isEmpty is also true for null, so a missing or empty glass_plan_id
				// opens JetLagAdjustFragment, and a stored plan opens JetLagSchemeFragment.
				String planId = com.jess.arms.utils.DataHelper.getStringSF(mContext, "glass_plan_id");
				Fragment fragment = TextUtils.isEmpty(planId) ? JetLagAdjustFragment.newInstance() : JetLagSchemeFragment.newInstance();
				replaceFragment(fragment);
				break;
			case R.id.sleep_mode_question:
				Intent intent = new Intent(mContext, HelpCenterActivity.class);
				intent.putExtra("faq_type", 1);
				startActivity(intent);
				break;
			case R.id.sleep_mode_change_scheme:
				Intent intent2 = new Intent(mContext, NewSchemeIntroduceActivity.class);
				startActivity(intent2);
				break;
			case R.id.sleep_mode_middle_bg:
				//跳转到方案详情
				if (!TextUtils.isEmpty(com.jess.arms.utils.DataHelper.getStringSF(mContext, "glass_scheme_id_used"))) {
					Intent intent4 = new Intent(mContext, SchemeDetailActivity.class);
					startActivity(intent4);
				}
				break;
		}
	}

	@Override
	public boolean useEventBus() {
		// Registration with the default EventBus is handled inside this class, by initData and
		// onDestroy.
		return false;
	}


	/**
	 * 初始化界面
	 */
	private void initView() {
		mRelativeLayout.setFitsSystemWindows(true);
		// Sets the generic use-time text; showScheme later replaces it with the scheme's own
		// hours.
		mUseTime.setText(getString(R.string.use_time_period));
		if (mPresenter != null) {
			mPresenter.initDeviceState();
		}
	}

	/**
	 * 刷新各种设备信息
	 */
	private void refreshDeviceState() {
		if (mPresenter != null) {
			mPresenter.refreshDeviceInfo();
		}
	}

	/**
	 * 屏幕跳转
	 *
	 * @param fragment
	 */
	private void replaceFragment(Fragment fragment) {
		// Without an attached activity there is no fragment manager, so the tap is ignored.
		// commitAllowingStateLoss lets the replace run even after the activity has saved its
		// state, but the change can then be lost on restore.
		if (getActivity() == null) {
			return;
		}
		FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
		fragmentTransaction.setCustomAnimations(R.anim.translate_right_to_center, R.anim.translate_center_to_left);
		fragmentTransaction.replace(R.id.activity_main_content, fragment);
		fragmentTransaction.commitAllowingStateLoss();
	}

	@Override
	public void showScheme(SchemeBean bean) {
		// dayStart and dayEnd are treated as seconds: hours are value / 3600 and minutes are
		// (value % 3600) / 60. For example, 81000 gives 22 and 30, and 27900 gives 7 and 45;
		// leftover seconds are dropped.
		mUseTime.setText(String.format(com.jess.arms.utils.ArmsUtils.getString(mContext, R.string.useing_time_period)
			, bean.getDayStart() / hourSeconds, (bean.getDayStart() % hourSeconds) / 60, bean.getDayEnd() / hourSeconds, (bean.getDayEnd() % hourSeconds) / 60));
	}

	@Override
	public void setVisible(boolean allRead) {
		// true shows the plain user icon; false shows the unread variant.
		if (allRead) {
			mUser.setImageResource(R.mipmap.icon_user);
			com.b.a.k.a((Object) "收到消息已读");
		} else {
			mUser.setImageResource(R.mipmap.icon_user_unread);
		}
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a granted request acts: it sets MainActivity.needRefresh and asks the presenter to
		// connect. A refusal, or any other request code, does nothing here.
		if (requestCode == REQUEST_ENABLE_BLUETOOTH) {
			if (resultCode == Activity.RESULT_OK) {
				MainActivity.needRefresh = true;
				if (mPresenter != null) {
					//连接设备
					mPresenter.connectDevice();
				}
			}
		}
	}
}

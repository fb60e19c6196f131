/*
 * Runs the main screen's side of the glasses link: it decides between searching and reconnecting
 * from the stored binding, drives the BLE connection from scan and connect events, and walks the
 * connected glasses through a fixed setup chain before marking them ready. The chain goes from
 * enabling the auth channel, to sending the auth code, to the clock write after acceptance, then
 * through a series of notification enables and device-information reads. It ends with a settings
 * read that posts DeviceInitEvent, uploads the glasses' details and checks the firmware. State is
 * shared through SharedPreferences keys such as glass_mac_address, bind_glass_id, userid and
 * token, the BleConnectionState singleton, and static flags on MainActivity that other screens
 * also read. Server calls go through the model, and each result is handed to a consumer class.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;
import android.text.TextUtils;

import com.b.a.k;
import com.peltano.peg.lite.app.base.MyApplication;
import com.peltano.peg.lite.app.ble.AppHelper;
import com.peltano.peg.lite.app.ble.BleManager;
import com.peltano.peg.lite.app.ble.ConfigPrefs;
import com.peltano.peg.lite.app.ble.PushTagUtils;
import com.peltano.peg.lite.app.ble.RxSchedulers;
import com.peltano.peg.lite.app.event.BleEvent;
import com.peltano.peg.lite.app.event.ConnectEvent;
import com.peltano.peg.lite.app.event.DeviceBindEvent;
import com.peltano.peg.lite.app.event.DeviceConnectEvent;
import com.peltano.peg.lite.app.event.DeviceConnectionStateEvent;
import com.peltano.peg.lite.app.event.DeviceEvent;
import com.peltano.peg.lite.app.event.DeviceInitEvent;
import com.peltano.peg.lite.app.event.GlassStateEvent;
import com.peltano.peg.lite.app.event.LogoutEvent;
import com.peltano.peg.lite.app.event.ScanEvent;
import com.peltano.peg.lite.app.event.UserAvatarEvent;
import com.peltano.peg.lite.app.bluetooth.BleConnectionState;
import com.peltano.peg.lite.mvp.contract.DeviceBindContract;
import com.peltano.peg.lite.mvp.model.entity.AgreeAuthorizedInfo;
import com.peltano.peg.lite.mvp.model.entity.BindPegasiInfo;
import com.peltano.peg.lite.mvp.model.entity.DeleteBindPegasi;
import com.peltano.peg.lite.mvp.model.entity.MessageIdInfo;
import com.peltano.peg.lite.mvp.model.entity.PushMessage;
import com.peltano.peg.lite.mvp.model.entity.RecordUseDeviceInfo;
import com.peltano.peg.lite.mvp.model.entity.UploadUseDeviceRecordInfo;
import com.peltano.peg.lite.mvp.model.entity.UserInfoBase;
import com.peltano.peg.lite.mvp.ui.activity.MainActivity;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.mvp.BasePresenter;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.vise.baseble.b.c;
import com.vise.baseble.common.PropertyType;
import com.vise.baseble.model.BluetoothLeDevice;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity-scoped presenter, built by injection with the model, which issues every server request
 * here, and the view, which receives each screen switch. It also subscribes to EventBus events for
 * scans, connections, GATT operations, notifications, pushes and UI actions.
 */
@com.jess.arms.di.scope.ActivityScope
public class MainPresenter extends BasePresenter<DeviceBindContract.Model, DeviceBindContract.View2> {

    /**
     * All four injected fields are set to null in onDestroy, after super.onDestroy. Most methods
     * read preferences through application, so that field must still be set whenever they run.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    /**
     * Set by initVariables and cleared by the first scanning ScanEvent. That event calls startScan
     * once more instead of marking the app as searching.
     */
    private boolean searchRestartPending;
    /**
     * Collects the raw notification packets from the 8eefc025 characteristic until a single 0xFF
     * byte arrives. The list is created on first use and handed to ClearListConsumer when the
     * upload succeeds.
     */
    private ArrayList<byte[]> recordPackets;
    /**
     * Both are set by onGlassConnected on each connection and read by uploadGlassInfo. That method
     * picks the glasses type from substrings of deviceName.
     */
    String deviceName;
    String macAddress;
    /**
     * The glasses named by the owner's agreement to this account's request, used once the user
     * starts using them.
     */
    String agreedMacAddress;

    /**
     * device information
     */
    private String firmwareVersion;
    /**
     * These fields are filled in the fixed order of the read chain in onBleDeviceOperationEvent
     * (firmware, hardware, manufacturer, model, software, serial), and uploadGlassInfo sends them
     * together. Only the firmware version is also persisted, and checkFirmwareUpgrade compares it.
     */
    private String hardwareVersion;
    private String manufacturerName;
    private String modelNumber;
    private String serialNumber;
    private String softwareVersion;

    @Inject
    public MainPresenter(DeviceBindContract.Model model, DeviceBindContract.View2 rootView) {
        super(model, rootView);

    }

    /**
     * Arms both the one-time scan restart and automatic connection. A later scan that finds
     * devices therefore connects by itself.
     */
    public void initVariables() {
        k.c("初始化变量");
        searchRestartPending = true;
        MainActivity.autoConnect = true;
    }


    /**
     * 根据本地是否保存了眼镜的mac地址切换界面
     */
    public void resetGlassState() {

        // An empty stored MAC means no glasses are remembered, so the view searches. Otherwise the
        // view is asked to reconnect and shows the list. onUnbindDevice calls this again after an
        // unbind so that the screen follows whatever the preferences hold by then.
        if (TextUtils.isEmpty(DataHelper.getStringSF(application, "glass_mac_address"))) {
            mRootView.startScan();
            mRootView.showSearch();
        } else {
            mRootView.tryReconnect();
            mRootView.showList();
        }
    }

    public void checkQuestionnaire() {
        // Any stored value not above zero counts as not filled in. PollTickConsumer then runs once
        // on the main thread, 500 ms later, and the disposable is kept so the timer ends with the
        // presenter.
        if (DataHelper.getIntergerSF(application, "user_quest_is_fill_in") <= 0) {
            addDispose(Flowable.timer(500L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new PollTickConsumer(this), new SilentFailureConsumer(this)));
        }
    }

    /**
     * Enables the push library's other channels and its settings, then binds the push account to
     * the stored userid. The glasses tag is added only when a MAC address is stored.
     */
    public void initPush(Context context) {
        XGPushConfig.enableOtherPush(context, true);
        XGPushConfig.setHuaweiDebug(false);
        XGPushConfig.setMiPushAppId(context, "YOUR_MIPUSH_APP_ID");
        XGPushConfig.setMiPushAppKey(context, "YOUR_MIPUSH_APP_KEY");
        XGPushConfig.enableDebug(context, false);

        /**
         * 注册账号到信鸽推送
         */
        XGPushManager.bindAccount(context, DataHelper.getStringSF(application, "userid"));

        /**
         * 只有绑定了眼镜才添加用户tag
         */
        if (!TextUtils.isEmpty(DataHelper.getStringSF(application, "glass_mac_address"))) {
            PushTagUtils.addGlassUserTag(application);
        }
    }

    /**
     * 请求用户绑定的眼镜信息
     */
    public void fetchUserInfo() {
        // Nothing is requested without a stored userid. The bind status goes to
        // BindStatusConsumer, and any error goes to NoOpErrorConsumer.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(application, "userid"))) {
            UserInfoBase base = new UserInfoBase();
            base.setUserId(DataHelper.getStringSF(application, "userid"));
            base.setToken(DataHelper.getStringSF(application, "token"));
            addDispose(mModel.queryBindPegasi(base).compose(RxSchedulers.schedulersTransformer())
                    .subscribe(new BindStatusConsumer(this), new NoOpErrorConsumer(this)));
        }
    }

    /**
     * 解绑之后需要请求服务器更改状态
     */
    public void unbindGlass() {
        // The server record is identified by the stored bind_glass_id, so nothing is sent once
        // that id is empty. The userid and token authenticate the request.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(application, "bind_glass_id"))) {
            DeleteBindPegasi pegasi = new DeleteBindPegasi();
            pegasi.setObjId(DataHelper.getStringSF(application, "bind_glass_id"));
            pegasi.setToken(DataHelper.getStringSF(application, "token"));
            pegasi.setUserId(DataHelper.getStringSF(application, "userid"));
            addDispose(mModel.deleteBindPegasi(pegasi).compose(RxSchedulers.schedulersTransformer())
                    .subscribe(new ClearBindIdConsumer(this), new ShowErrorMessageConsumer(this)));
        }
    }

    /**
     * Despite its name, this method requests unread messages. The doOnNext step sits ahead of the
     * scheduler transformer, so CacheMessageConsumer sees each response before
     * MainUnreadMessageConsumer does.
     */
    public void fetchBindInfo() {
        UserInfoBase base = new UserInfoBase();
        base.setUserId(DataHelper.getStringSF(application, "userid"));
        base.setToken(DataHelper.getStringSF(application, "token"));
        addDispose(mModel.queryUnread(base).doOnNext(new CacheMessageConsumer(this))
                .compose(RxSchedulers.schedulersTransformer())
                        .subscribe(new MainUnreadMessageConsumer(this), new FaultHandlerConsumer(this)));
    }

    /**
     * 保存了眼镜的mac地址时才进行搜索
     */
    public void startScan() {
        if (!TextUtils.isEmpty(DataHelper.getStringSF(application, "glass_mac_address"))) {
            // A single item is emitted on a new thread, so GlassMacAddressConsumer runs once, away
            // from the main thread. This is reached from reconnectGlass and from the first
            // scanning event after initVariables.
            addDispose(Flowable.just(1).subscribeOn(Schedulers.newThread())
                    .subscribe(new GlassMacAddressConsumer(this),
                            new IgnoreThrowableConsumer(this)));
        }
    }

    /**
     * 尝试进行自动连接
     */
    public void tryReconnect() {
        // The connecting state is shown only when both a MAC address and a bind id are stored.
        // Otherwise the method does nothing.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(application, "glass_mac_address"))
                && !TextUtils.isEmpty(DataHelper.getStringSF(application, "bind_glass_id")))
            mRootView.showConnecting();
    }

    /**
     * 提交授权信息
     *
     * @param authorizedInfo authorizedInfo
     */
    public void submitAuthorization(AgreeAuthorizedInfo authorizedInfo) {
        // The outcome is left entirely to IgnoreResponseConsumer and AuthorizeFailureConsumer.
        // Nothing here waits for it or changes state.
        addDispose(mModel.agreeAuthorized(authorizedInfo)
                .compose(RxSchedulers.schedulersTransformer())
                        .subscribe(new IgnoreResponseConsumer(this), new AuthorizeFailureConsumer(this)));

    }

    /**
     * 立刻进行连接
     */
    public void reconnectGlass() {
        // The agreed MAC address replaces the stored one only when it is non-empty. When neither
        // is set, startScan below finds no MAC and does nothing.
        if (!TextUtils.isEmpty(agreedMacAddress)) {
            DataHelper.setStringSF(application, "glass_mac_address", agreedMacAddress);
        }
        mRootView.tryReconnect();
        mRootView.showList();
        startScan();
    }

    /**
     * 断开连接
     */
    public void disconnectGlass() {
        // The glasses are forgotten first, so that neither the search nor the next start finds
        // them again. The view switches to searching before the BLE manager is torn down.
        DataHelper.setStringSF(application, "glass_mac_address", "");
        DataHelper.setStringSF(application, "bind_glass_id", "");
        mRootView.startScan();
        mRootView.showSearch();
        BleManager.getInstance().destroy();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onUnbindDevice(GlassStateEvent glassStateEvent) {
        // Unlike the other handlers, this one uses POSTING, so resetGlassState and its view calls
        // run on whichever thread posted the event.
        if (glassStateEvent != null && glassStateEvent.isUnbound()) {
            resetGlassState();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent logoutEvent) {
        // A logout switches the view through showBinded. Other LogoutEvents are ignored.
        if (logoutEvent != null && logoutEvent.isLogout()) {
            mRootView.showBinded();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceBindEvent(DeviceBindEvent bindEvent) {
        if (bindEvent != null && bindEvent.isSuccess()) {
            // The glasses just bound are still connected and no longer advertise, so a scan would
            // not find them: they are set up at once.
            if (BleConnectionState.getInstance().isConnected() && BleConnectionState.getInstance().getDevice() != null) {
                onGlassConnected(BleConnectionState.getInstance().getDevice());
            } else {
                // With no live connection, the view is asked to reconnect. It is not given a
                // device here.
                mRootView.tryReconnect();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleDeviceScanEvent(ScanEvent scanEvent) {
        if (scanEvent != null) {
            if (scanEvent.isScanning()) {
                // For example, after initVariables the first scanning event finds the flag true,
                // calls startScan and clears the flag. The second scanning event then takes the
                // else branch and sets isSearching.
                if (searchRestartPending) {
                    k.c("再一次进行搜索");
                    searchRestartPending = false;
                    startScan();
                } else {
                    MainActivity.isSearching = true;
                }
                // While the glasses count as disconnected, every scanning event posts the
                // not-connected state again.
                if (MainActivity.isDisconnected) {
                    //通知设备已经断开连接，设备没有连接
                    EventBus.getDefault().post(new DeviceConnectEvent().setConnected(false));
                }
            }
            // Only a stopped scan that found at least one device counts. Only the first device in
            // the list is connected, and only while autoConnect is on. The connection-state event
            // is posted before connect is called.
            if (scanEvent.isStopped() && scanEvent.getScanResult().getDevices().size() > 0) {
                MainActivity.isDisconnected = false;
                MainActivity.isSearching = false;
                if (MainActivity.autoConnect) {
                    k.c("搜索结束发起连接设备");
                    //通知设备已经进行连接
                    EventBus.getDefault().post(new DeviceConnectionStateEvent().setConnected(true));
                    BleManager.getInstance().connect((BluetoothLeDevice) scanEvent.getScanResult().getDevices().get(0));
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleDeviceConnectEvent(ConnectEvent connectEvent) {
        // While MainActivity.ignoreBleEvents is set, both connects and disconnects are ignored
        // here.
        if (connectEvent != null && !MainActivity.ignoreBleEvents) {
            if (connectEvent.isConnected()) {
                if (connectEvent.getDeviceEvent() != null) {
                    BluetoothLeDevice device = connectEvent.getDeviceEvent().getDevice();
                    if (device != null) {
                        onGlassConnected(device);
                    }
                }
            } else {
                //通知设备已经断开连接
                if (!MainActivity.autoConnect) {
                    EventBus.getDefault().post(new DeviceConnectEvent().setConnected(false));
                }
                MainActivity.isDeviceInitialized = false;
                handleDisconnect();
                clearConnectedDevice();
            }
        }
    }

    /**
     * Shared by connect events and successful binds. It re-arms autoConnect, which
     * handleDisconnect and rebootGlass clear, then stores the device, which starts the setup
     * chain. Last, it keeps the two values read by uploadGlassInfo.
     */
    private void onGlassConnected(BluetoothLeDevice device) {
        //通知设备已经连接
        EventBus.getDefault().post(new DeviceConnectEvent().setConnected(true));
        MainActivity.autoConnect = true;
        saveConnectedDevice(device);
        deviceName = device.j();
        macAddress = device.b();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleDeviceOperationEvent(BleEvent bleEvent) {
        // Each branch advances the setup chain by one step when its operation succeeds. A branch
        // matches on property type and characteristic UUID. The notify branches also require the
        // written value to equal ENABLE_NOTIFICATION_VALUE, so a successful disable does not
        // advance the chain.
        if (bleEvent != null && bleEvent.isSuccess()) {
            if (!MainActivity.ignoreBleEvents) {
                com.vise.baseble.core.BluetoothGattChannel operation = bleEvent.getOperation();
                if (operation != null) {
                    // The glasses' replies to the auth code can now arrive: the code is sent.
                    if (operation.getPropertyType() == PropertyType.PROPERTY_NOTIFY &&
                            operation.getCharacteristicUUID().compareTo(UUID.fromString("8eefc01f-b45d-0ccd-b111-dbdbd494fb6e")) == 0
                            && Arrays.equals(bleEvent.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                        sendAuthCode();
                    }

                    // This branch checks no value, so any successful write on 8eefc023 re-enables
                    // the switch notification.
                    if (operation.getPropertyType() == PropertyType.PROPERTY_WRITE &&
                            operation.getCharacteristicUUID().compareTo(UUID.fromString("8eefc023-b45d-0ccd-b111-dbdbd494fb6e")) == 0) {
                        BleManager.getInstance().enableSwitchNotify();
                    }

                    /**
                     * 使能眼镜的状态特征
                     */
                    if (operation.getPropertyType() == PropertyType.PROPERTY_NOTIFY &&
                            operation.getCharacteristicUUID().compareTo(UUID.fromString("8eefc024-b45d-0ccd-b111-dbdbd494fb6e")) == 0
                            && Arrays.equals(bleEvent.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                        BleManager.getInstance().enableStatusNotify();
                    }

                    /**
                     * 使能电量特征
                     */
                    if (operation.getPropertyType() == PropertyType.PROPERTY_NOTIFY &&
                            operation.getCharacteristicUUID().compareTo(UUID.fromString("8eefc025-b45d-0ccd-b111-dbdbd494fb6e")) == 0
                            && Arrays.equals(bleEvent.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                        BleManager.getInstance().enableBatteryNotify();
                    }

                    /**
                     * 使能传感器特征
                     */
                    if (operation.getPropertyType() == PropertyType.PROPERTY_NOTIFY &&
                            operation.getCharacteristicUUID().compareTo(UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")) == 0
                            && Arrays.equals(bleEvent.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                        BleManager.getInstance().enableSensorNotify();
                    }

                    if (operation.getPropertyType() == PropertyType.PROPERTY_NOTIFY &&
                            operation.getCharacteristicUUID().compareTo(UUID.fromString("8eefc021-b45d-0ccd-b111-dbdbd494fb6e")) == 0
                            && Arrays.equals(bleEvent.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                        BleManager.getInstance().enableDataNotify();
                    }

                    if (operation.getPropertyType() == PropertyType.PROPERTY_NOTIFY &&
                            operation.getCharacteristicUUID().compareTo(UUID.fromString("8eefc022-b45d-0ccd-b111-dbdbd494fb6e")) == 0
                            && Arrays.equals(bleEvent.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                        k.c("主界面中使能眼镜的使用时间特征成功,接着使能云方案传输特性");
                        BleManager.getInstance().enableCommandNotify();
                    }

                    if (operation.getPropertyType() == PropertyType.PROPERTY_NOTIFY &&
                            operation.getCharacteristicUUID().compareTo(UUID.fromString("8eefc027-b45d-0ccd-b111-dbdbd494fb6e")) == 0
                            && Arrays.equals(bleEvent.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                        k.c("主界面中使能眼镜的云方案传输特征成功,接着读取眼镜的固件版本");
                        BleManager.getInstance().readFirmwareRevision();
                    }

                    // The version is built with the platform default charset and persisted under
                    // glass_firmware_version. checkFirmwareUpgrade later compares it.
                    if (operation.getPropertyType() == PropertyType.PROPERTY_READ &&
                            operation.getCharacteristicUUID().compareTo(UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb")) == 0
                            && bleEvent.getValue() != null) {
                        byte[] value = bleEvent.getValue();
                        firmwareVersion = new String(value);
                        DataHelper.setStringSF(application, "glass_firmware_version", firmwareVersion);
                        k.c("眼镜的固件版本 = " + firmwareVersion);
                        BleManager.getInstance().readHardwareRevision();
                    }

                    // Each of these reads stores its string and requests the next read. A read
                    // that succeeds with a null value matches no branch, so the chain stops there
                    // and initialization never completes.
                    if (operation.getPropertyType() == PropertyType.PROPERTY_READ &&
                            operation.getCharacteristicUUID().compareTo(UUID.fromString("00002a27-0000-1000-8000-00805f9b34fb")) == 0
                            && bleEvent.getValue() != null) {
                        hardwareVersion = new String(bleEvent.getValue());
                        k.c("眼镜的硬件版本 = " + hardwareVersion);
                        BleManager.getInstance().readManufacturer();
                    }

                    if (operation.getPropertyType() == PropertyType.PROPERTY_READ &&
                            operation.getCharacteristicUUID().compareTo(UUID.fromString("00002a29-0000-1000-8000-00805f9b34fb")) == 0
                            && bleEvent.getValue() != null) {
                        manufacturerName = new String(bleEvent.getValue());
                        k.c("眼镜的产品名称 = " + manufacturerName);
                        BleManager.getInstance().readModelNumber();
                    }

                    if (operation.getPropertyType() == PropertyType.PROPERTY_READ &&
                            operation.getCharacteristicUUID().compareTo(UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb")) == 0
                            && bleEvent.getValue() != null) {
                        modelNumber = new String(bleEvent.getValue());
                        k.c("眼镜的产品型号 = " + modelNumber);
                        BleManager.getInstance().readSoftwareRevision();
                    }

                    if (operation.getPropertyType() == PropertyType.PROPERTY_READ &&
                            operation.getCharacteristicUUID().compareTo(UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb")) == 0
                            && bleEvent.getValue() != null) {
                        softwareVersion = new String(bleEvent.getValue());
                        k.c("眼镜的产品软件版本 = " + softwareVersion);
                        BleManager.getInstance().readSerialNumber();
                    }

                    if (operation.getPropertyType() == PropertyType.PROPERTY_READ &&
                            operation.getCharacteristicUUID().compareTo(UUID.fromString("00002a25-0000-1000-8000-00805f9b34fb")) == 0
                            && bleEvent.getValue() != null) {
                        serialNumber = new String(bleEvent.getValue());
                        k.c("眼镜的产品序列号 = " + serialNumber);
                        BleManager.getInstance().readSettings();
                    }

                    if (operation.getPropertyType() == PropertyType.PROPERTY_READ &&
                            operation.getCharacteristicUUID().compareTo(UUID.fromString("8eefc028-b45d-0ccd-b111-dbdbd494fb6e")) == 0
                            && bleEvent.getValue() != null) {
                        // The first four bytes give the scheme id, stored as a string, and the
                        // next four give the time held in BleConnectionState. A shorter value
                        // skips both, but initialization still completes, and the time logged is
                        // whatever was held before.
                        if (bleEvent.getValue().length >= 8) {
                            int schemeId = c.a(c.a(bleEvent.getValue(), 0, 4), 0, false);

                            k.a((Object) ("获取到的方案ID为 schemeId = " + schemeId));
                            /**
                             * 成功获取到了方案ID时才进行记录
                             */
                            DataHelper.setStringSF(application, "glass_scheme_id_used", String.valueOf(schemeId));

                            /**
                             * 保存设备选中的方案时间值
                             */
                            int time = c.a(c.a(bleEvent.getValue(), 4, 4), 0, false);
                            BleConnectionState.getInstance().setState(time);
                        }

                        k.a((Object) ("获取到的方案时间为 time = " + BleConnectionState.getInstance().getState()));

                        k.a((Object) "设备所有初始化操作完成");
                        // The device is marked initialized and ready before the upload and the
                        // firmware check. Both of those read the version fields collected by the
                        // earlier reads.
                        MainActivity.isDeviceInitialized = true;
                        BleConnectionState.getInstance().setReady(true);
                        EventBus.getDefault().post(new DeviceInitEvent().setSuccess(true));

                        uploadGlassInfo();

                        /**
                         * 根据眼镜类型比对固件版本
                         */
                        checkFirmwareUpgrade(DataHelper.getIntergerSF(application, "glass_type"));
                    }
                }
            }
        }
    }

    /**
     * Type 200 needs at least 1.1.0 and type 100 at least 1.2.0. A negative compareVersions result
     * triggers rebootGlass, and any other type is never checked.
     */
    private void checkFirmwareUpgrade(int type) {
        k.a((Object) ("要进行比对的设备中的固件版本 = " + firmwareVersion));
        if (type == 200) {
            if (AppHelper.compareVersions(firmwareVersion, "1.1.0") < 0) {
                rebootGlass();
            }
        } else if (type == 100) {
            if (AppHelper.compareVersions(firmwareVersion, "1.2.0") < 0) {
                rebootGlass();
            }
        }
    }

    /**
     * autoConnect is cleared before the disconnect, so the resulting disconnect event posts the
     * not-connected state and handleDisconnect does not reconnect. The two-second timer then fires
     * AuthorizeSuccessConsumer whether or not a device was stored.
     */
    private void rebootGlass() {
        if (BleConnectionState.getInstance().getDevice() != null) {
            MainActivity.autoConnect = false;
            BleManager.getInstance().disconnect(BleConnectionState.getInstance().getDevice());
        }

        addDispose(Observable.timer(2L, TimeUnit.SECONDS).compose(RxSchedulers.schedulersTransformer()).subscribe(new AuthorizeSuccessConsumer(this)));
    }

    /**
     * Uploads only when the reupload flag is set and both userid and token are stored. The type
     * defaults to 20. For example, "PEGASI-2_01" does not contain "PEGASI_", because a hyphen
     * follows the I, so it falls to the second test and becomes 200.
     */
    private void uploadGlassInfo() {
        if (ConfigPrefs.getBoolean(application, "reupload_glass_information_server")) {
            if (!TextUtils.isEmpty(DataHelper.getStringSF(application, "userid"))
                    && !TextUtils.isEmpty(DataHelper.getStringSF(application, "token"))) {
                BindPegasiInfo pegasiInfo = new BindPegasiInfo();
                int type = 20;
                if (deviceName.contains("PEGASI_")) {
                    type = 100;
                } else if (deviceName.contains("PEGASI-2_")) {
                    type = 200;
                }
                pegasiInfo.setMacAddr(macAddress);
                pegasiInfo.setFirmwareVersion(firmwareVersion);
                pegasiInfo.setHardwareVersion(hardwareVersion);
                pegasiInfo.setManufacturerName(manufacturerName);
                pegasiInfo.setModelNumber(modelNumber);
                pegasiInfo.setSerialNumber(serialNumber);
                pegasiInfo.setSoftwareVersion(softwareVersion);
                pegasiInfo.setType(type);
                pegasiInfo.setToken(DataHelper.getStringSF(application, "token"));
                pegasiInfo.setUserId(DataHelper.getStringSF(application, "userid"));

                postBindInfo(pegasiInfo);
            }
        }
    }

    /**
     * The result goes to RebindSuccessConsumer and any error to RebindFailureConsumer. Nothing
     * here retries.
     */
    private void postBindInfo(BindPegasiInfo info) {
        addDispose(mModel.bindPegasi(info)
                .compose(RxSchedulers.schedulersTransformer())
                        .subscribe(new RebindSuccessConsumer(this), new RebindFailureConsumer(this)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleDeviceNotifyEvent(DeviceEvent deviceEvent) {
        // Notifications are dispatched by the UUID of the characteristic they came from. data can
        // be null, so each branch checks it on its own.
        if (deviceEvent != null && deviceEvent.getConnectedDevice() != null) {
            byte[] data = deviceEvent.getData();
            if (deviceEvent.getConnectedDevice().getCharacteristicUUID().compareTo(UUID.fromString("8eefc01f-b45d-0ccd-b111-dbdbd494fb6e"))
                    == 0) {
                // Only a first byte of 0x14 or 0x15 is acted on. Any other reply only leaves the
                // setup chain waiting, and the auth code is not sent again.
                if (data == null || data.length == 0) {
                    k.c("返回眼镜认证数据为空");
                } else if (data[0] == (byte) 0x14) {
                    k.c("认证眼镜成功");
                    // The accepted phone sets the glasses' clock, whose write starts the rest of the setup.
                    BleManager.getInstance().sendTimestamp();
                } else if (data[0] == (byte) 0x15) {
                    k.c("返回眼镜认证失败");
                }
            }

            if (deviceEvent.getConnectedDevice().getCharacteristicUUID().compareTo(UUID.fromString("8eefc024-b45d-0ccd-b111-dbdbd494fb6e"))
                    == 0) {
                if (data != null) {
                    // The state value comes from c.a over the whole packet. 128 triggers
                    // setCreated and the reset command, while a value above 10000 or equal to 0x87
                    // (135) opens the detail view. Any other value is ignored.
                    int state = c.a(data, 0, false);
                    if (state == 128) {
                        MyApplication.setCreated(true);
                        BleManager.getInstance().sendResetCommand();
                    } else if (state > 10000 || state == 0x87) {
                        mRootView.showDetail();
                    }
                }
            }

            if (deviceEvent.getConnectedDevice().getCharacteristicUUID().compareTo(UUID.fromString("8eefc025-b45d-0ccd-b111-dbdbd494fb6e"))
                    == 0) {
                /* 单字节0xFF表示使用记录发送结束，此时上传积攒的记录，否则继续积攒 */
                if (data != null && data.length > 0) {
                    // The end marker is exactly one 0xFF byte, so a longer packet starting with
                    // 0xFF is stored as a record. At the marker, the packets are kept without
                    // uploading when the list is empty or no userid is stored.
                    if (data[0] == (byte) 0xFF && data.length == 1) {
                        if (recordPackets != null && !recordPackets.isEmpty()
                                && !TextUtils.isEmpty(DataHelper.getStringSF(application, "userid"))) {
                            uploadUseRecords(recordPackets);
                        }
                    } else {
                        if (recordPackets == null) {
                            recordPackets = new ArrayList<>();
                        }
                        recordPackets.add(data);
                    }

                }
            }
        }
    }

    /**
     * Each packet of at least 12 bytes yields one record from three little-endian ints. Shorter
     * packets are skipped, and bytes after the twelfth are ignored. For example, 01 00 00 00 10 27
     * 00 00 3C 00 00 00 gives runState "1", startRun 10000 and runTime 60. If every packet is too
     * short, an empty list is still sent.
     */
    private void uploadUseRecords(ArrayList<byte[]> recordPackets) {
        UploadUseDeviceRecordInfo uploadUseDeviceRecordInfo = new UploadUseDeviceRecordInfo();
        List<RecordUseDeviceInfo> recordDTOList = new ArrayList<>();
        for (byte[] packet : recordPackets) {
            if (packet == null || packet.length < 12) {
                continue;
            }
            RecordUseDeviceInfo record = new RecordUseDeviceInfo();
            int runStatus = ByteBuffer.wrap(packet, 0, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
            int runStart = ByteBuffer.wrap(packet, 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
            int runTime = ByteBuffer.wrap(packet, 8, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
            record.setRunState(String.valueOf(runStatus));
            record.setRunTime(runTime);
            record.setStartRun(runStart);
            recordDTOList.add(record);
        }

        uploadUseDeviceRecordInfo.setUserId(DataHelper.getStringSF(application, "userid"));
        uploadUseDeviceRecordInfo.setToken(DataHelper.getStringSF(application, "token"));
        uploadUseDeviceRecordInfo.setRecordDTOList(recordDTOList);

        /**
         * 多个包进行拼接上传
         */
        addDispose(mModel.uploadRecord(uploadUseDeviceRecordInfo)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new ClearListConsumer(this, recordPackets), new UploadLogFailureConsumer(this)));
    }

    /**
     * 第三方push处理
     *
     * @param pushMessage pushMessage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushMessage(PushMessage pushMessage) {
        // The stored userid must match the push's userid, ignoring case. The message is then
        // fetched by its id and type, and PushMessageConsumer receives both the response and the
        // original push.
        if (pushMessage != null) {
            if (!TextUtils.isEmpty(DataHelper.getStringSF(application, "userid"))
                    && DataHelper.getStringSF(application, "userid").equalsIgnoreCase(pushMessage.getUserId())) {
                //得到用户的userId,如果一致，再发送消息
                MessageIdInfo exchangeExtractPotionInfo = new MessageIdInfo();
                exchangeExtractPotionInfo.setUserId(DataHelper.getStringSF(application, "userid"));
                exchangeExtractPotionInfo.setToken(DataHelper.getStringSF(application, "token"));
                exchangeExtractPotionInfo.setMsgId(pushMessage.getMsgId());
                exchangeExtractPotionInfo.setMsgType(pushMessage.getMsgType());
                addDispose(mModel.queryMessage(exchangeExtractPotionInfo)
                        .compose(RxSchedulers.schedulersTransformer())
                                .subscribe(new PushMessageConsumer(this, pushMessage),
                                        new ShowErrorToastConsumer(this)));

            } else {
                //用户的userId为空或不一致时进行提示
                k.b(MainPresenter.class.getSimpleName(), "用户的userId为空");
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenSidebarEvent(UserAvatarEvent userAvatarEvent) {
        // Only an event with isOpen set opens the sidebar.
        if (userAvatarEvent != null && userAvatarEvent.isOpen()) {
            mRootView.openSidebar();
        }
    }


    /**
     * The BLE manager is torn down only when a MAC address is stored. EventBus.clearCaches empties
     * EventBus's static lookup caches. The injected fields are released after super.onDestroy.
     */
    @Override
    public void onDestroy() {

        if (!TextUtils.isEmpty(DataHelper.getStringSF(application, "glass_mac_address"))) {
            BleManager.getInstance().destroy();

        }
        super.onDestroy();
        EventBus.clearCaches();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 断开后需要自动连接时重新连接已保存的设备
     */
    private void handleDisconnect() {
        // Each connection gets a single retry, because autoConnect is cleared here and set again
        // only by onGlassConnected. If the retry also drops, the next disconnect posts the
        // not-connected state and this method does nothing.
        if (MainActivity.autoConnect) {
            MainActivity.autoConnect = false;
            if (BleConnectionState.getInstance().getDevice() != null) {
                EventBus.getDefault().post(new DeviceConnectionStateEvent().setConnected(true));
                BleManager.getInstance().connect(BleConnectionState.getInstance().getDevice());
            } else {
                //通知设备已经断开连接，自动连接失败
                EventBus.getDefault().post(new DeviceConnectEvent().setConnected(false));
            }
        }
    }

    private void saveConnectedDevice(final BluetoothLeDevice bluetoothDevice) {
        BleConnectionState.getInstance().setConnected(true);
        // The device is stored before the auth replies are enabled, which starts the setup chain.
        // handleDisconnect, rebootGlass and sendAuthCode all read it from here.
        BleConnectionState.getInstance().setDevice(bluetoothDevice);
        BleManager.getInstance().enableDeviceNotify(bluetoothDevice);
    }

    /**
     * The auth code is built from the stored userid. If it comes back null, or no device is
     * stored, nothing is sent. A write is set up on 8eefc01d and 8eefc01f before the packets go
     * out, and the glasses reply through 8eefc01f notifications handled in onBleDeviceNotifyEvent.
     */
    private void sendAuthCode() {
        byte[] sendUsername = AppHelper.buildAuthCode(DataHelper.getStringSF(application, "userid"));
        //发送认证码
        if (sendUsername != null && BleConnectionState.getInstance().getDevice() != null) {
            BleManager.getInstance().sendRequest(BleConnectionState.getInstance().getDevice(),
                    PropertyType.PROPERTY_WRITE,
                    UUID.fromString("8eefc01d-b45d-0ccd-b111-dbdbd494fb6e"),
                    UUID.fromString("8eefc01f-b45d-0ccd-b111-dbdbd494fb6e"),
                    null);
            BleManager.getInstance().sendPackets(BleConnectionState.getInstance().getDevice(), sendUsername);
        }
    }

    /**
     * removeDevice is given the stored device, so it must run before the device is set to null.
     */
    private void clearConnectedDevice() {
        BleConnectionState.getInstance().setConnected(false);
        BleManager.getInstance().removeDevice(BleConnectionState.getInstance().getDevice());
        BleConnectionState.getInstance().setDevice(null);
    }
}

/*
 * Runs the glasses connection and setup sequence while this fragment's view exists. Connection
 * events arrive on the main thread. They either hand the found device to the presenter, or retry
 * by address, show the failure screen, or both. Operation events form a chain: each successful
 * read of a device information characteristic stores its text and starts the next read. The
 * settings read starts the first notification enable, and each confirmed enable starts the next
 * one. When the last enable is confirmed and a user id and token are stored, the collected fields
 * go to the presenter for binding. The View2 callbacks showConnectSuccess, showConnectFail and
 * showAuthor replace this screen with the matching next one.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.base.BaseFragment;
import com.peltano.peg.lite.app.event.ConnectEvent;
import com.peltano.peg.lite.app.event.BleEvent;
import com.peltano.peg.lite.app.bluetooth.BleConnectionState;
import com.peltano.peg.lite.app.ble.BleManager;
import com.peltano.peg.lite.di.component.DaggerDeviceConnectingComponent;
import com.peltano.peg.lite.di.module.DeviceConnectingModule;
import com.peltano.peg.lite.mvp.contract.BindPegasiContract;
import com.peltano.peg.lite.mvp.model.entity.BindPegasiInfo;
import com.peltano.peg.lite.mvp.presenter.DeviceConnectingPresenter;
import com.peltano.peg.lite.mvp.ui.activity.MainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.vise.baseble.common.PropertyType;
import com.vise.baseble.model.BluetoothLeDevice;

import java.util.Arrays;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceConnectingFragment extends BaseFragment<DeviceConnectingPresenter> implements BindPegasiContract.View2 {



    // 连接设备信息
    private int deviceType;
    /**
     * Starts as the newInstance argument and is overwritten by each connected-device event.
     * Binding, reconnecting and the next screens all use its current value.
     */
    private String macAddress;

    //获取设备的基本信息

    //固件版本
    private String firmwareVersion;
    //硬件版本
    private String hardwareVersion;
    //生产厂商名称
    private String manufacturerName;
    //产品型号
    private String modelNumber;
    //产品软件版本
    private String softwareVersion;
    //产品序列号
    private String serialNumber;

    /**
     * deviceType goes under "PARAM1" and the address under "PARAM2". onAttach must read the same
     * keys.
     */
    public static DeviceConnectingFragment newInstance(int deviceType, String macAddress) {

        DeviceConnectingFragment fragment = new DeviceConnectingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM1", deviceType);
        bundle.putString("PARAM2", macAddress);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDeviceConnectingComponent.builder()
                .setAppComponent(appComponent)
                .setDeviceConnectingModule(new DeviceConnectingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            // A missing "PARAM1" gives 0 and a missing "PARAM2" gives null. A fragment built
            // without newInstance therefore binds with type 0 and no address, unless a connect
            // event supplies one.
            deviceType = getArguments().getInt("PARAM1");
            macAddress = getArguments().getString("PARAM2");
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_device_connecting, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        if(mPresenter != null){
            // This is the only step initData takes. If the presenter was not injected, no
            // connection step is started here.
            mPresenter.allowConnect();
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // EventBus rejects registering the same object twice, so the unregister in onDestroyView
        // is required before the view can be created again, for example on return from the back
        // stack.
        EventBus.getDefault().register(this);
        // ignoreBleEvents is true exactly while this fragment's view exists: the main screen leaves
        // the glasses' events to this screen meanwhile.
        MainActivity.ignoreBleEvents = true;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Cleared before unregistering, so the main screen takes glasses events back as soon as
        // this view goes away, even while the fragment itself stays on the back stack.
        MainActivity.ignoreBleEvents = false;
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }



    @Override
    public boolean useEventBus() {
        // Returns false. This fragment registers with the default bus in onCreateView and
        // unregisters in onDestroyView instead, so its subscriptions last only as long as its
        // view.
        return false;
    }

    /**
     * A connected event carrying a device starts the presenter's connection to that device. Any
     * other event may ask for a reconnect to the current address, the failure screen, or both, and
     * the presenter's device is then cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleConnectedEvent(ConnectEvent event){

        if(event != null){

            // Events that arrive while no presenter is injected are ignored entirely, disconnects
            // included.
            if(mPresenter == null){
                return;
            }

            if(event.isConnected()){
                if(event.getDevice() != null){

                    BluetoothLeDevice bluetoothLeDevice = event.getDevice().getDevice();

                    if(bluetoothLeDevice != null){
                        // The stored address is replaced with the value of b() before connecting.
                        // Later reconnects, binding and the next screens use it instead of the
                        // argument.
                        macAddress = bluetoothLeDevice.b();
                        // 连接设备
                        mPresenter.connectDevice(bluetoothLeDevice);
                    }
                }
            }else {
                // Checked independently of isDisconnected. An event with both flags set first asks
                // for a reconnect, then cancels and shows the failure screen.
                if(event.shouldReconnect()){

                    // 重连继续我们的连接操作
                    mPresenter.connectByAddress(macAddress);
                }

                if(event.isDisconnected()){
                    mPresenter.cancelConnection();
                    showConnectFail();
                }
                // 清除设备信息
                mPresenter.clearDevice();

            }

        }
    }

    /**
     * EventBus BACKGROUND mode delivers on a background thread when the event is posted from the
     * main thread, and otherwise on the posting thread. The fields below may therefore be written
     * off the main thread. Only successful events with an operation are examined. Each block
     * matches one property type and characteristic, and when its value is present it starts the
     * next step. A null value stops the chain at that step, because nothing else here starts the
     * following request.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onBleOperationEvent(BleEvent event){
        if(event != null){

            if(mPresenter == null){
                return;
            }

            // 成功回调
            if(event.isSuccess()){

                com.vise.baseble.core.BluetoothGattChannel operation = event.getOperation();

                if(operation != null){

                    //固件版本：00002a26-0000-1000-8000-00805f9b34fb
                    if (operation.getPropertyType() == PropertyType.PROPERTY_READ && operation.getCharacteristicUUID().compareTo(UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb")) == 0) {
                        if (event.getValue() != null) {
                            byte[] data = event.getValue();
                            firmwareVersion = new String(data);
                            DataHelper.setStringSF(mContext, "glass_firmware_version", firmwareVersion);
                            com.b.a.k.c("眼镜的固件版本 = " + firmwareVersion);
                            // 读取硬件版本号
                            BleManager.getInstance().readHardwareRevision();
                        }
                    }

                    //硬件版本：00002a27-0000-1000-8000-00805f9b34fb
                    if (operation.getPropertyType() == PropertyType.PROPERTY_READ && operation.getCharacteristicUUID().compareTo(UUID.fromString("00002a27-0000-1000-8000-00805f9b34fb")) == 0) {
                        if (event.getValue() != null) {
                            hardwareVersion = new String(event.getValue());
                            com.b.a.k.c("眼镜的硬件版本 = "+hardwareVersion);
                            // 读取厂商名称
                            BleManager.getInstance().readManufacturer();
                        }
                    }

                    //生产厂商名称：00002a29-0000-1000-8000-00805f9b34fb
                    if (operation.getPropertyType() == PropertyType.PROPERTY_READ && operation.getCharacteristicUUID().compareTo(UUID.fromString("00002a29-0000-1000-8000-00805f9b34fb")) == 0) {
                        if (event.getValue() != null) {
                            manufacturerName = new String(event.getValue());
                            com.b.a.k.c("眼镜的产品名称 = "+manufacturerName);
                            // 读取型号
                            BleManager.getInstance().readModelNumber();
                        }
                    }

                    //产品型号：00002a24-0000-1000-8000-00805f9b34fb
                    if (operation.getPropertyType() == PropertyType.PROPERTY_READ && operation.getCharacteristicUUID().compareTo(UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb")) == 0) {
                        if (event.getValue() != null) {
                            modelNumber = new String(event.getValue());
                            com.b.a.k.c("眼镜的产品型号 = "+modelNumber);
                            // 读取软件版本号
                            BleManager.getInstance().readSoftwareRevision();
                        }
                    }

                    //产品软件版本：00002a28-0000-1000-8000-00805f9b34fb
                    if (operation.getPropertyType() == PropertyType.PROPERTY_READ && operation.getCharacteristicUUID().compareTo(UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb")) == 0) {
                        if (event.getValue() != null) {
                            softwareVersion = new String(event.getValue());
                            com.b.a.k.c("眼镜的产品软件版本 = "+softwareVersion);
                            // 读取产品序列号
                            BleManager.getInstance().readSerialNumber();
                        }
                    }

                    //产品序列号：00002a25-0000-1000-8000-00805f9b34fb
                    if (operation.getPropertyType() == PropertyType.PROPERTY_READ && operation.getCharacteristicUUID().compareTo(UUID.fromString("00002a25-0000-1000-8000-00805f9b34fb")) == 0) {
                        if (event.getValue() != null) {
                            serialNumber = new String(event.getValue());
                            com.b.a.k.c("眼镜的产品序列号 = "+serialNumber);
                            // 读取眼镜的方案信息
                            BleManager.getInstance().readSettings();
                        }
                    }

                    //方案信息：8eefc028-b45d-0ccd-b111-dbdbd494fb6e
                    //前4字节: 方案ID  后4字节: 方案使用时间
                    if (operation.getPropertyType() == PropertyType.PROPERTY_READ && operation.getCharacteristicUUID().compareTo(UUID.fromString("8eefc028-b45d-0ccd-b111-dbdbd494fb6e")) == 0) {
                        if (event.getValue() != null) {

                            // A value shorter than 8 bytes skips both the scheme id and the scheme
                            // time, but enableSwitchNotify below still runs.
                            if (event.getValue().length >= 8) {
                                byte[] scheidIdData = com.vise.baseble.b.c.a(event.getValue(), 0, 4);
                                int schemeId = com.vise.baseble.b.c.a(scheidIdData,0,false);
                                com.b.a.k.a("获取到的方案ID为 schemeId = " + schemeId);

                                // 保存方案id
                                DataHelper.setStringSF(mContext, "glass_scheme_id_used", String.valueOf(schemeId));

                                byte[] schemeTimeData = com.vise.baseble.b.c.a(event.getValue(), 4, 4);
                                int schemeTime = com.vise.baseble.b.c.a(schemeTimeData,0,false);
                                com.b.a.k.a("获取到的方案使用时间为 schemeTime = " + schemeTime);

                                // 获取到了方案使用时间
                                BleConnectionState.getInstance().setState(schemeTime);
                            }
                            // Runs for any non-null settings value, whatever its length. This
                            // starts the notification chain.
                            BleManager.getInstance().enableSwitchNotify();
                        }
                    }

                    // Each notify block moves on only when the confirmed value equals
                    // ENABLE_NOTIFICATION_VALUE. Arrays.equals returns false for a null value, so
                    // a missing or different value stops the chain without any error.
                    if (operation.getPropertyType() == PropertyType.PROPERTY_NOTIFY && operation.getCharacteristicUUID().compareTo(UUID.fromString("8eefc024-b45d-0ccd-b111-dbdbd494fb6e")) == 0) {
                        if (Arrays.equals(event.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                            BleManager.getInstance().enableStatusNotify();
                        }
                    }

                    if (operation.getPropertyType() == PropertyType.PROPERTY_NOTIFY && operation.getCharacteristicUUID().compareTo(UUID.fromString("8eefc025-b45d-0ccd-b111-dbdbd494fb6e")) == 0) {
                        if (Arrays.equals(event.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                            BleManager.getInstance().enableCommandNotify();
                        }
                    }

                    if (operation.getPropertyType() == PropertyType.PROPERTY_NOTIFY && operation.getCharacteristicUUID().compareTo(UUID.fromString("8eefc027-b45d-0ccd-b111-dbdbd494fb6e")) == 0) {
                        if (Arrays.equals(event.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                            BleManager.getInstance().enableBatteryNotify();
                        }
                    }

                    if (operation.getPropertyType() == PropertyType.PROPERTY_NOTIFY && operation.getCharacteristicUUID().compareTo(UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")) == 0) {
                        if (Arrays.equals(event.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                            BleManager.getInstance().enableSensorNotify();
                        }
                    }

                    if (operation.getPropertyType() == PropertyType.PROPERTY_NOTIFY && operation.getCharacteristicUUID().compareTo(UUID.fromString("8eefc021-b45d-0ccd-b111-dbdbd494fb6e")) == 0) {
                        if (Arrays.equals(event.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                            BleManager.getInstance().enableDataNotify();
                        }
                    }

                    // 最后一个通知开启后，初始化完成
                    if (operation.getPropertyType() == PropertyType.PROPERTY_NOTIFY && operation.getCharacteristicUUID().compareTo(UUID.fromString("8eefc022-b45d-0ccd-b111-dbdbd494fb6e")) == 0) {
                        if (Arrays.equals(event.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                            com.b.a.k.a("设备所有初始化操作完成");
                            //**********************************************************************************
                            // 判断本地是否有登录过了，userId和token都不为空时自动绑定
                            //**********************************************************************************
                            String userId = DataHelper.getStringSF(mContext, "userid");
                            String token = DataHelper.getStringSF(mContext, "token");


                            // TextUtils.isEmpty is true for both null and "", so both values must
                            // be present and non-empty.
                            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token)) {
                                BindPegasiInfo info = new BindPegasiInfo();
                                info.setMacAddr(macAddress);
                                info.setFirmwareVersion(firmwareVersion);
                                info.setHardwareVersion(hardwareVersion);
                                info.setManufacturerName(manufacturerName);
                                info.setModelNumber(modelNumber);
                                info.setSerialNumber(serialNumber);
                                info.setSoftwareVersion(softwareVersion);
                                // Still the argument read in onAttach, or 0 if that argument was
                                // absent.
                                info.setType(deviceType);
                                info.setToken(DataHelper.getStringSF(mContext, "token"));
                                info.setUserId(DataHelper.getStringSF(mContext, "userid"));
                                //执行绑定操作
                                mPresenter.bindDevice(info);


                            }
                        }
                    }


                }
            }

        }
    }


    @Override
    public void onDestroy() {
        com.b.a.k.a("销毁设备连接中的界面");
        super.onDestroy();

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
    public boolean isSwipeBackDisabled() {

        if(mPresenter != null){
            // Each call to this query also asks the presenter to disconnect, then returns the base
            // class's answer.
            mPresenter.disconnect();
        }

        return super.isSwipeBackDisabled();
    }

    @Override
    public void showConnectFail() {
        // 连接失败，跳转到连接失败页面
        replaceFragment(DeviceConnectFailFragment.newInstance(), true);
    }

    @Override
    public void showConnectSuccess() {

        // Passes the address as it stands now, which may come from the latest connect event and
        // not from the arguments.
        replaceFragment(DeviceConnectSuccessFragment.newInstance(macAddress), true);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showAuthor(String authResult) {

        // authResult is passed through unchanged, together with the current address.
        replaceFragment(DeviceAuthorFragment.newInstance(macAddress, authResult), true);
    }

    @Override
    public void killMyself() {

    }
}

/*
 * Unbinds the device on the server and reads two BLE characteristics from it. disconnectDevice
 * only asks BleManager to read the firmware revision. The reply arrives as a BleEvent on the main
 * thread through the EventBus subscriber, which shows the text and only then requests the battery
 * level, whose reply the same handler turns into a number for the view. This keeps the two reads
 * one after the other.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.app.ble.BleManager;
import com.peltano.peg.lite.app.event.BleEvent;
import com.peltano.peg.lite.mvp.contract.DeleteBindContract;
import com.peltano.peg.lite.mvp.model.entity.DeleteBindPegasi;
import com.peltano.peg.lite.app.ble.RxSchedulers;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.vise.baseble.common.PropertyType;
import com.vise.baseble.core.BluetoothGattChannel;

import io.reactivex.disposables.Disposable;

import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class DeviceAdminPresenter extends BasePresenter<DeleteBindContract.Model, DeleteBindContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public DeviceAdminPresenter(DeleteBindContract.Model model, DeleteBindContract.View2 rootView) {
        super(model, rootView);
    }

    public void disconnectDevice() {
        BleManager.getInstance().readFirmwareRevision();
    }

    /**
     * Sends the bind_glass_id, token and userid read from shared preferences at call time;
     * DeviceAdminSuccessConsumer and DeviceAdminErrorConsumer handle the reply.
     */
    public void unbindDevice(){
        DeleteBindPegasi bindInfo = new DeleteBindPegasi();
        bindInfo.setObjId(DataHelper.getStringSF(application, "bind_glass_id"));
        bindInfo.setToken(DataHelper.getStringSF(application, "token"));
        bindInfo.setUserId(DataHelper.getStringSF(application, "userid"));

        Disposable disposable = mModel.deleteBindPegasi(bindInfo)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new DeviceAdminSuccessConsumer(this), new DeviceAdminErrorConsumer(this));
        addDispose(disposable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleOperationEvent(BleEvent event) {
        // Only successful events that have a channel are handled. Each branch also needs a
        // read-type property, an exact UUID match and non-null data, so events for other
        // characteristics are ignored.
        if (event != null && event.isSuccess()) {
            BluetoothGattChannel channel = event.getChannel();
            if (channel != null) {
                // Firmware Revision String characteristic
                if (channel.getPropertyType() == PropertyType.PROPERTY_READ && channel.getCharacteristicUUID().compareTo(UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb")) == 0 && event.getData() != null) {
                    byte[] firmware = event.getData();
                    // The bytes become text through the platform default charset. The battery read
                    // is requested only after this reply arrives.
                    mRootView.showMessage(new String(firmware));
                    BleManager.getInstance().readBattery();
                }

                // Battery Level characteristic
                if (channel.getPropertyType() == PropertyType.PROPERTY_READ && channel.getCharacteristicUUID().compareTo(UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")) == 0 && event.getData() != null) {
                    byte[] power = event.getData();
                    // Only the first byte is used, masked with 0xff so it reads as 0 to 255
                    // instead of a negative signed value; for example, byte -100 becomes 156.
                    int powerInt = power[0] & 0xff;
                    mRootView.showError(String.valueOf(powerInt));
                }
            }
        }
    }

    /**
     * Runs the base teardown, then clears the injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

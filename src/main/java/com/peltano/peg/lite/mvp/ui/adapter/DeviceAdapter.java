/*
 * Binds scanned Bluetooth devices into rows showing name, address, a signal icon bucketed from
 * RSSI, and an upgrade badge chosen by the device name.
 */
package com.peltano.peg.lite.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.mvp.model.entity.MyBluetoothDevice;

import java.util.List;

public class DeviceAdapter extends BaseQuickAdapter<MyBluetoothDevice,BaseViewHolder>{
    public DeviceAdapter(int layoutResId, @Nullable List<MyBluetoothDevice> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBluetoothDevice item) {
        bindDevice(helper, item);
    }

    protected void bindDevice(BaseViewHolder helper, MyBluetoothDevice item) {
        // A null item leaves the recycled row showing the previous device.
        if (item == null) return;
        helper.setText(R.id.device_name, item.getName());
        helper.setText(R.id.device_mac_address, item.getAddress());
        // Each bucket test is strict greater-than, so a boundary value falls into the weaker icon.
        // For example, -60 gives signal4, and exactly -55 also gives signal4. At -120 or lower no
        // icon is set, so the recycled one stays.
        if (-55 < item.getRssi())
            helper.setImageResource(R.id.device_rssi, R.mipmap.signa5);
        else if (-75 < item.getRssi())
            helper.setImageResource(R.id.device_rssi, R.mipmap.signal4);
        else if (-95 < item.getRssi())
            helper.setImageResource(R.id.device_rssi, R.mipmap.signa3);
        else if (-105 < item.getRssi())
            helper.setImageResource(R.id.device_rssi, R.mipmap.signal2);
        else if (-120 < item.getRssi())
            helper.setImageResource(R.id.device_rssi, R.mipmap.signa1);
        // Only two fixed names, compared ignoring case, show the upgrade badge; every other name
        // hides it.
        if (item.getName().equalsIgnoreCase("PEGASI") ||
                item.getName().equalsIgnoreCase("PEGASI-2")) {
            helper.setVisible(R.id.device_need_upgrade,true);
        } else {
            helper.setVisible(R.id.device_need_upgrade,false);
        }
    }
}

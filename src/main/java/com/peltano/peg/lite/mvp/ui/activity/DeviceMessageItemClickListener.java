/*
 * Item-click callback for the message list adapter, tied to the device-message activity given at
 * construction. The adapter supplies the tapped row's view and position.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class DeviceMessageItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final DeviceMessageActivity activity;

    DeviceMessageItemClickListener(DeviceMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}

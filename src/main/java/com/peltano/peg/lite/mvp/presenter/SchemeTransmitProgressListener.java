/*
 * Timer callback for a BLE transfer. It uses the presenter's pollCount as a shared counter.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.app.ble.BleManager;
import com.peltano.peg.lite.app.ble.DelayTimer;

class SchemeTransmitProgressListener implements DelayTimer.TimerCallback {
	final SchemeTransmitPresenter presenter;
	/**
	 * The array is stored as given and sent as is on the first tick.
	 */
	final byte[] data;

	SchemeTransmitProgressListener(SchemeTransmitPresenter presenter, byte[] data) {
		this.presenter = presenter;
		this.data = data;
	}

	@Override
	public void action(long l) {
		presenter.pollCount++;
		// Sending happens only when the count first reaches 1, so the bytes go out once even
		// though the callback keeps firing.
		if (presenter.pollCount == 1) {
			BleManager.getInstance().sendBytes(data);
		}
		// With count 1 the data is sent, counts 2 to 34 do nothing, and from 35 on every call
		// shows state 62 again.
		if (presenter.pollCount > 34) {
			presenter.mRootView.showState(62);
		}
	}
}

/*
 * On dismiss, clears the pending content, sets the pending action to 0 and nulls mAgreePopup. Any
 * pending authorized info is left in place.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.app.listener.DismissListener;

class MainClearGroupCallback implements DismissListener {
	
	final MainActivity activity;

	MainClearGroupCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		activity.mPendingContent = null;
		activity.mPendingAction = 0;
		activity.mAgreePopup = null;
	}
}

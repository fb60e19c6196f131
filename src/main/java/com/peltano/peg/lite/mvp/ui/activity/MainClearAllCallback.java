/*
 * Resets the activity's pending state when a popup is dismissed: content, authorized info, action
 * code and mAuthorizeRequestPopup all return to empty.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.app.listener.DismissListener;

class MainClearAllCallback implements DismissListener {
	
	final MainActivity activity;

	MainClearAllCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		activity.mPendingContent = null;
		activity.mPendingAuthorizedInfo = null;
		activity.mPendingAction = 0;
		activity.mAuthorizeRequestPopup = null;
	}
}

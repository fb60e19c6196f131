/*
 * On dismiss, clears the pending content, resets the pending action to 0 and nulls mUnbindPopup.
 * The pending authorized info is not touched.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.app.listener.DismissListener;

class MainClearQuestionCallback implements DismissListener {
	
	final MainActivity activity;

	MainClearQuestionCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		activity.mPendingContent = null;
		activity.mPendingAction = 0;
		activity.mUnbindPopup = null;
	}
}

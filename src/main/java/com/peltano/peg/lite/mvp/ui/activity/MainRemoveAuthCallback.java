/*
 * When confirmed, shows a single-click popup with the remove_auth_explain text. Its listener
 * points back to this callback, so that listener can reach the activity.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.listener.ConfirmListener;
import com.peltano.peg.lite.app.widget.SingleClickPopup;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.XPopup;

class MainRemoveAuthCallback implements ConfirmListener {
	
	final MainActivity activity;

	MainRemoveAuthCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm(String content) {
		XPopup.Builder builder = new XPopup.Builder(activity)
				.a(false)
				.a(false);
		SingleClickPopup popup = new SingleClickPopup(activity)
				.setContentText(ArmsUtils.getString(activity, R.string.remove_auth_explain))
				.setListener(new MainRemoveAuthPopupListener(this));
		// The popup is built fresh on every confirmation, so repeated confirmations each show a
		// new popup.
		builder.asCustom(popup).show();
	}
}

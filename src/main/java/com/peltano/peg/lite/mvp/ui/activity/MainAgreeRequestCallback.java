/*
 * When confirmed, opens a second, custom popup that shows the agree_request_explain text. That
 * popup is given a MainAgreeRequestPopupListener, which keeps a reference back to this callback.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.listener.ConfirmListener;
import com.peltano.peg.lite.app.widget.SingleClickPopup;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.XPopup;

class MainAgreeRequestCallback implements ConfirmListener {
	
	final MainActivity activity;

	MainAgreeRequestCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm(String content) {
		XPopup.Builder builder = new XPopup.Builder(activity)
				.a(false)
				.a(false);
		SingleClickPopup popup = new SingleClickPopup(activity)
				.setContentText(ArmsUtils.getString(activity, R.string.agree_request_explain))
				.setListener(new MainAgreeRequestPopupListener(this));
		// asCustom attaches the SingleClickPopup to the configured builder before show displays
		// it.
		builder.asCustom(popup).show();
	}
}

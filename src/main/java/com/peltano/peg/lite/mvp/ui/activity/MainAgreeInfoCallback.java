/*
 * When confirmed, submits the AgreeAuthorizedInfo captured at construction through the activity's
 * presenter. It does nothing if the activity has no presenter.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.app.listener.ConfirmListener;
import com.peltano.peg.lite.mvp.model.entity.AgreeAuthorizedInfo;

class MainAgreeInfoCallback implements ConfirmListener {
	
	final MainActivity activity;
	final AgreeAuthorizedInfo info;

	MainAgreeInfoCallback(MainActivity activity, AgreeAuthorizedInfo info) {
		this.activity = activity;
		this.info = info;
	}

	@Override
	public void onConfirm(String content) {
		if (activity.mPresenter != null) {
			activity.mPresenter.submitAuthorization(info);
		}
	}
}

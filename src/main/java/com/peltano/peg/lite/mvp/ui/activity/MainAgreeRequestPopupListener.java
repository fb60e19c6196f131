/*
 * Reaches the activity through the outer callback and triggers two presenter actions when a
 * presenter exists.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.lxj.xpopup.d.c;

class MainAgreeRequestPopupListener implements c {
	
	final MainAgreeRequestCallback outer;

	MainAgreeRequestPopupListener(MainAgreeRequestCallback outer) {
		this.outer = outer;
	}

	@Override
	public void a() {
		if (outer.activity.mPresenter != null) {
			// The reconnect is requested before the user info fetch.
			outer.activity.mPresenter.reconnectGlass();
			outer.activity.mPresenter.fetchUserInfo();
		}
	}
}

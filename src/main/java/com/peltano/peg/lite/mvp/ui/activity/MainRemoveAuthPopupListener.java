/*
 * Uses the outer callback's activity to ask the presenter to disconnect the glass, but only if a
 * presenter is set.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.lxj.xpopup.d.c;

class MainRemoveAuthPopupListener implements c {
	
	final MainRemoveAuthCallback outer;

	MainRemoveAuthPopupListener(MainRemoveAuthCallback outer) {
		this.outer = outer;
	}

	@Override
	public void a() {
		if (outer.activity.mPresenter != null) {
			outer.activity.mPresenter.disconnectGlass();
		}
	}
}

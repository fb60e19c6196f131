/*
 * Closes the version dialog if one exists, then asks the presenter to unbind the glass. Each step
 * is skipped when its target is null.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

class MainPopupDismissClickListener implements View.OnClickListener {
	
	final MainActivity activity;

	MainPopupDismissClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.mVersionDialog != null) {
			activity.mVersionDialog.dismiss();
		}
		if (activity.mPresenter != null) {
			activity.mPresenter.unbindGlass();
		}
	}
}

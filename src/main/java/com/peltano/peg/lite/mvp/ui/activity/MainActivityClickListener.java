/*
 * Opens the user info screen on any tap, without looking at which view was clicked.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

class MainActivityClickListener implements View.OnClickListener {
	
	final MainActivity activity;

	MainActivityClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openUserInfo();
	}
}

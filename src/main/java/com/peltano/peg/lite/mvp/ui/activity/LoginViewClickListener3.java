/*
 * Debounced click forwarder to LoginActivityActivity.onViewClicked. The base class drops repeat
 * taps on any debounced listener until its posted re-enable has run.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginViewClickListener3 extends DebouncingOnClickListener {
	
	final LoginActivityActivity_ViewBinding binding;
	final LoginActivityActivity activity;

	LoginViewClickListener3(LoginActivityActivity_ViewBinding binding, LoginActivityActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}

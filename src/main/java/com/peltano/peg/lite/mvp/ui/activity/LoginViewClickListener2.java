/*
 * Passes the tapped view to LoginActivityActivity.onViewClicked, which picks the action. Taps
 * during the ButterKnife debounce window, before the posted re-enable, are ignored.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginViewClickListener2 extends DebouncingOnClickListener {
	
	final LoginActivityActivity_ViewBinding binding;
	final LoginActivityActivity activity;

	LoginViewClickListener2(LoginActivityActivity_ViewBinding binding, LoginActivityActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}

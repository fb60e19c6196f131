/*
 * Forwards a debounced tap to LoginActivityActivity.onViewClicked along with the view. Quick
 * second taps are discarded until the base class re-enables clicking.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginViewClickListener5 extends DebouncingOnClickListener {
	
	final LoginActivityActivity_ViewBinding binding;
	final LoginActivityActivity activity;

	LoginViewClickListener5(LoginActivityActivity_ViewBinding binding, LoginActivityActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}

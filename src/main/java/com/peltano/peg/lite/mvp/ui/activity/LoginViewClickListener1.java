/*
 * Sends a debounced tap to LoginActivityActivity.onViewClicked with the tapped view. The
 * ButterKnife base class ignores any tap that arrives before its posted re-enable runs.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginViewClickListener1 extends DebouncingOnClickListener {
	
	final LoginActivityActivity_ViewBinding binding;
	final LoginActivityActivity activity;

	LoginViewClickListener1(LoginActivityActivity_ViewBinding binding, LoginActivityActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}

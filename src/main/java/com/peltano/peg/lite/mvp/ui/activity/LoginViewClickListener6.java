/*
 * Calls LoginActivityActivity.onViewClicked for each tap that passes ButterKnife's debounce. A tap
 * arriving before the posted re-enable is ignored.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginViewClickListener6 extends DebouncingOnClickListener {
	
	final LoginActivityActivity_ViewBinding binding;
	final LoginActivityActivity activity;

	LoginViewClickListener6(LoginActivityActivity_ViewBinding binding, LoginActivityActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}

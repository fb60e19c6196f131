/*
 * Debounced click forwarder to MessageManageActivity.onViewClicked. Repeat taps are dropped by the
 * base class until the posted re-enable has run.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageManageClickListener2 extends DebouncingOnClickListener {
	
	final MessageManageActivity_ViewBinding binding;
	final MessageManageActivity activity;

	MessageManageClickListener2(MessageManageActivity_ViewBinding binding, MessageManageActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}

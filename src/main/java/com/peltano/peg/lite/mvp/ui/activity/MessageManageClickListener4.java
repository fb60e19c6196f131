/*
 * Hands accepted taps to MessageManageActivity.onViewClicked. The debouncing base class ignores a
 * tap that comes before the previous one's posted re-enable.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageManageClickListener4 extends DebouncingOnClickListener {
	
	final MessageManageActivity_ViewBinding binding;
	final MessageManageActivity activity;

	MessageManageClickListener4(MessageManageActivity_ViewBinding binding, MessageManageActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}

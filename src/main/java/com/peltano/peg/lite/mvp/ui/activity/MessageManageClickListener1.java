/*
 * Forwards a tap to MessageManageActivity.onViewClicked together with the view. ButterKnife's
 * debounce ignores taps that arrive before its posted re-enable runs.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageManageClickListener1 extends DebouncingOnClickListener {
	
	final MessageManageActivity_ViewBinding binding;
	final MessageManageActivity activity;

	MessageManageClickListener1(MessageManageActivity_ViewBinding binding, MessageManageActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}

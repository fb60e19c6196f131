/*
 * Sends a debounced tap to MessageManageActivity.onViewClicked, passing the view. Quick repeat
 * taps are discarded by the ButterKnife base class.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageManageClickListener5 extends DebouncingOnClickListener {
	
	final MessageManageActivity_ViewBinding binding;
	final MessageManageActivity activity;

	MessageManageClickListener5(MessageManageActivity_ViewBinding binding, MessageManageActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}

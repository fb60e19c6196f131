/*
 * Calls MessageManageActivity.onViewClicked with the tapped view for each tap that gets past
 * ButterKnife's debouncing base class.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageManageClickListener3 extends DebouncingOnClickListener {
	
	final MessageManageActivity_ViewBinding binding;
	final MessageManageActivity activity;

	MessageManageClickListener3(MessageManageActivity_ViewBinding binding, MessageManageActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}

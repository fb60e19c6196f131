/*
 * Forwards a tap on a bound view to AuthorizeMessageActivity.onViewClicked, passing the view
 * itself. The ButterKnife base class ignores any debounced tap that arrives before its posted
 * re-enable runs.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthorizeMessageClickListener extends DebouncingOnClickListener {
	
	final AuthorizeMessageActivity_ViewBinding binding;
	final AuthorizeMessageActivity activity;

	AuthorizeMessageClickListener(AuthorizeMessageActivity_ViewBinding binding, AuthorizeMessageActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}

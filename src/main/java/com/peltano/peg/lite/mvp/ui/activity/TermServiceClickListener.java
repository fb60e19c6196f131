/*
 * Passes clicks on a TermServiceActivity view to onViewClicked. Butter Knife's
 * DebouncingOnClickListener base drops a repeat click that arrives before the main loop re-enables
 * clicking.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TermServiceClickListener extends DebouncingOnClickListener {
    final TermServiceActivity_ViewBinding binding;
    final TermServiceActivity activity;

    TermServiceClickListener(TermServiceActivity_ViewBinding binding, TermServiceActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}

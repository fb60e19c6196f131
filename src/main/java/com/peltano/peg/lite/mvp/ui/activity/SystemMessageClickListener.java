/*
 * Passes clicks on a SystemMessageActivity view to onViewClicked. Butter Knife's
 * DebouncingOnClickListener base swallows a second click that arrives before the main loop
 * re-enables clicks.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SystemMessageClickListener extends DebouncingOnClickListener{

    final SystemMessageActivity_ViewBinding binding;
    final SystemMessageActivity activity;
    SystemMessageClickListener(SystemMessageActivity_ViewBinding binding, SystemMessageActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}

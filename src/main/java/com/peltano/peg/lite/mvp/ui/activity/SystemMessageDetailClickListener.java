/*
 * Forwards clicks on a SystemMessageDetailActivity view to the activity's onViewClicked with the
 * clicked view. The debouncing base from Butter Knife drops rapid repeats until clicks are
 * re-enabled on the main loop.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SystemMessageDetailClickListener extends DebouncingOnClickListener{

    final SystemMessageDetailActivity_ViewBinding binding;
    final SystemMessageDetailActivity activity;

    SystemMessageDetailClickListener(SystemMessageDetailActivity_ViewBinding binding, SystemMessageDetailActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}

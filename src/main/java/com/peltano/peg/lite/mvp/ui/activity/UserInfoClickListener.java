/*
 * Passes clicks on a UserInfoActivity view to onViewClicked. Butter Knife's
 * DebouncingOnClickListener base ignores a repeat click that arrives before clicks are re-enabled
 * on the main loop.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoClickListener extends DebouncingOnClickListener{
    final UserInfoActivity_ViewBinding binding;
    final UserInfoActivity activity;

    UserInfoClickListener(UserInfoActivity_ViewBinding binding,UserInfoActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}

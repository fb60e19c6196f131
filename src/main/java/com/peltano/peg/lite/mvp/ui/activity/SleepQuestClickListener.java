/*
 * Passes clicks on a SleepQuestActivity view to the activity's onViewClicked, along with the
 * clicked view. Butter Knife's DebouncingOnClickListener base drops a repeat click that arrives
 * before the main loop re-enables clicks.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SleepQuestClickListener extends DebouncingOnClickListener {
    final SleepQuestActivity_ViewBinding binding;
    final SleepQuestActivity activity;

    SleepQuestClickListener(SleepQuestActivity_ViewBinding binding, SleepQuestActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}

/*
 * Sends a debounced click on a SleepQuestActivity view to onViewClicked. Butter Knife's base class
 * skips clicks that come in before the previous one has been released on the main loop.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SleepQuestClickListener2 extends DebouncingOnClickListener{
    final SleepQuestActivity_ViewBinding binding;
    final SleepQuestActivity activity;

    SleepQuestClickListener2(SleepQuestActivity_ViewBinding binding,SleepQuestActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}

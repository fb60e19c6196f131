/*
 * Passes a SleepQuestActivity view's click to the activity's onViewClicked. The
 * DebouncingOnClickListener base ignores rapid repeats until the main loop re-enables clicking.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SleepQuestClickListener3 extends DebouncingOnClickListener{
    final SleepQuestActivity_ViewBinding binding;
    final SleepQuestActivity activity;

    SleepQuestClickListener3(SleepQuestActivity_ViewBinding binding,SleepQuestActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
